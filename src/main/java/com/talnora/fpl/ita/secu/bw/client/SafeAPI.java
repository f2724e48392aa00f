package com.talnora.fpl.ita.secu.bw.client;

import android.content.Context;
import android.util.Log;

import natives.NativeBridge;

import com.talnora.fpl.ita.secu.bw.client.safe.SafeService;
import com.talnora.fpl.ita.secu.bw.client.safe.SafeState;
import com.talnora.fpl.ita.secu.bw.client.safe.dictionnaries.SafeType;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.BlockedSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.FailedIntegritySafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalCryptoSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalEncodingSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalErrorSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalInitSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InvalidArgumentSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeStateException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.WrongKeysetSafeException;

import safe.SafeStateCallback;
import panic.PanicListener;
import store.AndroidSafeStore;
import store.SafeStore;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Store key material needed for wrap and unwrap operations
 */
public final class SafeAPI extends NativeBridge implements SafeService {

	/** Native object handle **/
    private long handle;

    /** Current state of the service **/
    private SafeState state = SafeState.NOT_READY;
    
    /** Key storage **/
    private SafeStore store;
    
    /** User defined key date **/
    private Calendar keyDate = null;

    /** List of state change listeners **/
    private List<PropertyChangeListener> listeners = new ArrayList<PropertyChangeListener>();

    /** Last error encountered */
    private Exception lastError = null;
    
    /** Panic callback (must have no other method than internalPanic(), its first method is passed to the native side) */
    private PanicListener panicCallback;
    
    /** Type of service **/
    private SafeType safeType;

	/**
	 * Create the safe and activate it when possible.
	 * @param context context of the application
	 * @param type type of secure operations to protect in the safe
	 * @param date user defined date of encryption key
	 * @param storeId storage id, to enable multiple instances to exist, or null or empty to use the default id.
	 * @throws SafeStateException if a date is given and the safe is not in NOT_READY state
	 */
	SafeAPI(Context context, SafeType type, Calendar date, String storeId) throws SafeStateException {
		this.safeType = type;
		// The date is kept only after the state check below, so a rejected date never reaches
		// initialize().
		this.keyDate = null;
		// A null or empty storeId falls back to the store's default id.
		this.store = storeId != null && !storeId.isEmpty() ? new AndroidSafeStore(context, storeId) : new AndroidSafeStore(context);
		// State comes from storage first: INITIALIZED if a key pair is already stored, NOT_READY
		// if not, and BLOCKED or ERROR if reading fails.
		this.state = checkInitState();
		if (date != null) {
			// A test date is accepted only when no key pair is stored yet, since a stored key pair
			// is reused rather than regenerated.
			if (this.state != SafeState.NOT_READY) { 
				throw new SafeStateException("GENERATE_TEST_KEYPAIR", this.state);
			}
			this.keyDate = date;
		}
		// Must be set before activate(), which passes this listener and its first method to
		// NativeBridge.xgh.
		this.panicCallback = new PanicListener() {
			
			/** Destroy keying material in case of panic */
			@Override
			public void internalPanic() {
				// Reads the safe's state at the time of the panic. ERROR, READY and EXPIRED erase
				// keys and drop the handle. INITIALIZED and NOT_READY are left untouched. Any
				// other state, such as BLOCKED, is logged but still flushed and reset to
				// NOT_READY.
				switch (state) {
				case ERROR:
				case READY:
				case EXPIRED:
					store.erase();
					handle = -1;
					break;
				case INITIALIZED:
				case NOT_READY:
					return;
				default:
					Log.w("SAFE_API", "SafeAPI.internal panic (in) state = "+getState());
				}
				store.flush();
				setState(SafeState.NOT_READY);
			}
		};

		// generate a key pair when none is stored
		if (this.state == SafeState.NOT_READY) {
			initialize();
		}

		// Construction never fails on the resulting state, so callers must check getState(). Only
		// INITIALIZED goes on to activation.
		switch (this.state) {
		case INITIALIZED:
			activate();
			break;
		case EXPIRED:
		case ERROR:
		case BLOCKED:
			break;
		default:
			Log.w("SAFE_API", "SafeAPI constructor invalid state "+getState());
		}
	}
	
	private static void cleanKs() {
		AndroidSafeStore.clearKeys();
	}
	
    /**
     * Return the state value from status storage.
     */
    private SafeState checkInitState() {
    	// Failures are recorded in lastError and mapped to a state instead of being thrown.
    	try {
			if (this.store.isInitialized()) {
				return SafeState.INITIALIZED;
			} else {
				return SafeState.NOT_READY;
			}
		} catch (BlockedSafeException e) {
			lastError = e;
			return SafeState.BLOCKED;
		} catch (InternalInitSafeException e) {
			lastError = e;
			return SafeState.ERROR;
		}
	}
    
    /**
     * Register the safe exception classes with the native side.
     */
    public static void registerExceptionClasses() {
	    // Every NativeBridge call in this class is made while holding BlackWhiteAPI.lock.
	    synchronized (BlackWhiteAPI.lock) {
	        NativeBridge.mvr(FailedIntegritySafeException.class, 
	                InternalCryptoSafeException.class, 
	                InternalEncodingSafeException.class, 
	                InternalErrorSafeException.class, 
	                InternalInitSafeException.class, 
	                InvalidArgumentSafeException.class, 
	                SafeException.class, 
	                WrongKeysetSafeException.class, 1L, true, null, 1, 1L, 1L);
	        return;
	    }
    }

	/**
	 * Initialize a new instance by generating a new key pair.
	 */
	private void initialize() {
		
		// A wrong state is only logged, and key generation still runs.
		if (this.state != SafeState.NOT_READY) {
			Log.w("SAFE_API", "SafeAPI.initialize() : SafeState should be "+SafeState.NOT_READY+" instead of "+getState());
		}
		
		try {
			// new key pair
			if (this.keyDate == null) {
				// The cast holds because the constructor always creates an AndroidSafeStore.
				this.store.generateKeypair();		
			} else {
				((AndroidSafeStore) this.store).generateTestKeypair(this.keyDate);	    		
			}
			setState(SafeState.INITIALIZED);

		} catch (BlockedSafeException e) {
			lastError = e;
			setState(SafeState.BLOCKED);
		} catch (InternalInitSafeException e) {
			lastError = e;
			setState(SafeState.ERROR);

		}

	}
	
	/**
	 * Activate instance.
	 */
	private void activate() {
		
		// A wrong state is only logged, and key loading still runs.
		if (this.state != SafeState.INITIALIZED) {
			Log.w("SAFE_API", "SafeAPI.initialize() : SafeState should be "+SafeState.INITIALIZED+" instead of "+getState());
		}

		Date now = Calendar.getInstance().getTime();
		Method callback;
		try {
			this.store.loadKeys();
			
    		// Keys expire at their key date. A key date of yesterday gives EXPIRED, and no native
    		// handle is created.
    		if (now.after(this.store.getKeyDate())) {
    			// outdated keys
    			setState(SafeState.EXPIRED);
    			
    		} else {
    			// get callback info
    			callback = PanicListener.class.getMethods()[0];
    			
    			// The callback taken above is PanicListener's first public method, so
    			// internalPanic() must remain its only method.
    			synchronized (BlackWhiteAPI.lock) {
    				// The result is kept as the handle used by wrap, unwrap and releaseHandle.
    				this.handle = NativeBridge.xgh(this.store.getKeyReference(), this.panicCallback, this.safeType.getCode(), callback, 1, true, null, true, null, true, 1, true, 1L);
    				NativeBridge.tqu(this.handle, 1, 1L, 1L, 1, 1L, 1L, true, 1, 1);
    			}
    			// READY is set only after both native calls have returned.
    			setState(SafeState.READY);
    		}
		} catch (BlockedSafeException e) {
			lastError = e;
			setState(SafeState.BLOCKED);
		} catch (InternalInitSafeException e) {
			lastError = e;
			setState(SafeState.ERROR);
		}
	}

    /**
     * Listeners are called synchronously, in registration order, on the caller's thread.
     */
    private void firePropertyChange(Object source, String propertyName, String oldValue, String value) {
    	for (PropertyChangeListener listener : listeners) {
    		listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, value));
    	}
    }
    
    /**
     * The state is assigned before listeners run, so getState() inside a listener returns the new
     * value. An event fires even when the state is unchanged.
     */
    private void setState(SafeState state) {
    	SafeState oldState = this.state;
    	this.state = state;
    	firePropertyChange(this, "SAFE_STATE", oldState.toString(), state.toString());
    }

    /** 
     * Returns the wrapped version of {@code key}.
     * @see SafeService#wrap(byte[])
     */
	@Override
	public byte[] wrap(byte[] key)
			throws InvalidArgumentSafeException,
			InternalEncodingSafeException, SafeStateException,
			SafeException {

		// The handle is valid only in READY.
		if (this.state != SafeState.READY) {
			throw new SafeStateException("WRAP", getState());
		}
		
		synchronized (BlackWhiteAPI.lock) {
			return NativeBridge.ugk(this.handle, key);
		}
	}
	
    /**
     * Attempts to reset safe module. If the safe is not ready it will be initialised, 
     * in that case cryptographic keys will be regenerated, then activated.
     *
     * @see SafeService#reset(SafeStateCallback)
     */
	@Override
	public void reset(SafeStateCallback listener)
			throws SafeException {
		
		// Only NOT_READY can be reset; any other state throws.
		switch (this.state) {
		case NOT_READY:
			initialize();
			activate();
			// fire events.
			switch (this.state) {
			case NOT_READY:
			case INITIALIZED:
				listener.onNotReady(this);
				break;
			case READY:
				listener.onReady(this);
				break;
			case ERROR:
				// The last recorded failure is attached as the cause when there is one.
				listener.onUnexpectedError(this, (lastError != null)?(new SafeException("Unexpected error.", lastError )):(new SafeException("Unexpected error.")));
				break;
			case BLOCKED:
				listener.onBlocked(this);
				break;
			case EXPIRED:
				listener.onExpired(this);
				break;
			default:
				throw new SafeStateException("RESET", getState()); 
			}
			break;
		default:
			throw new SafeStateException("REINIT", getState()); 
		}
		
	}

    /** Returns the unwrapped version of passed {@code wrappedKey}. 
     * @see SafeService#unwrap(byte[])
     */
	@Override
	public byte[] unwrap(byte[] wrappedKey)
			throws InvalidArgumentSafeException,
			InternalEncodingSafeException, SafeStateException,
			FailedIntegritySafeException, SafeException {
		
		if (this.state != SafeState.READY) {
			throw new SafeStateException("UNWRAP", getState());
		}
		
		synchronized (BlackWhiteAPI.lock) {
			return NativeBridge.yjd(this.handle, wrappedKey, 1, 1, 1);
		}
	}
	
    /**
     * Returns the date of the current keyset.
     * @see SafeService#getPublicKey()
     */
	@Override
	public Date getPublicKey()
			throws SafeStateException {
		
		// Returns the stored key date. It is allowed in any state where a key pair has been loaded
		// or generated.
		if ((this.state != SafeState.READY)
				&& (this.state != SafeState.INITIALIZED)
				&& (this.state != SafeState.EXPIRED)
				) {
			throw new SafeStateException("GET_PUBLIC_KEY", getState());
		}

		return this.store.getKeyDate();
	}

    /**
     * Releases the native handle, clears the stored keys and returns 
     *           to the NOT_READY state.
     * @see SafeService#dispose(SafeStateCallback)
     */
	@Override
	public void dispose(SafeStateCallback listener)
			throws SafeException {
		// BLOCKED erases its keys but keeps its state and fires no callback. From READY,
		// releaseHandle() first moves to INITIALIZED, so listeners see two state changes before
		// NOT_READY.
		switch (this.state) {
		case READY:
		case EXPIRED:
		case ERROR:
			releaseHandle();
			this.store.flush();
			break;
		case INITIALIZED:
			this.store.flush();
			this.store.erase();
			break;
		case BLOCKED:
			this.store.erase();
			return;
		case NOT_READY:
			return;
		default:
			throw new SafeStateException("RESET", getState()); 
		}
		
		setState(SafeState.NOT_READY);
		listener.onNotReady(this);
	}
    
    /**
     * Returns the current state of safe module.
     * @return the current state of safe module
     */
	@Override
	public SafeState getState() {
		return this.state;
	}

	/**
     * Clear native resources and java states.
     *
     * @throws SafeStateException
     */
    public void releaseHandle() throws SafeStateException {
		
		// Only READY makes a native call and changes state, moving to INITIALIZED. A handle of -1
		// marks that no handle is held.
		switch (this.state) {
		case READY:
			synchronized (BlackWhiteAPI.lock) {
				NativeBridge.ujt(this.handle, null, null, 1, 1L, 1);
			}
			this.store.erase();
			this.handle = -1;
			setState(SafeState.INITIALIZED);
			break;
		case EXPIRED:
		case ERROR:
		case BLOCKED:
			this.store.erase();
			this.handle = -1;
			break;
		case INITIALIZED:
		case NOT_READY:
			break;
		default:
			throw new SafeStateException("DISPOSE", getState()); 
		}
	}
    
	/**
	 * Returns last encountered error.
	 * @return last error 
	 */
	public Exception getLastError() {
		// lastError is only ever overwritten, never cleared, so it can hold a failure from before
		// a later recovery.
		return lastError;
	}
}
