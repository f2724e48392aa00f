/*
 * Binds a settings screen with a toolbar to a SettingsPresenter and an ItemBinding for its
 * sections. The public constructor maps the inflated layout into ten view slots. The private
 * constructor hands the typed views to the superclass, then calls invalidateAll so the first pass
 * binds everything. Four LiveData fields of the presenter are observed under local ids 0 to 3, and
 * each change, like each setter, sets one bit in dirtyFlags and asks for a rebind. executeBindings
 * then reads only the values whose bits are set and writes them into the two account texts, the
 * title view, the title's click handler and the sections list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.settings.SettingsPresenter;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dashboard.items.SettingsItem;
import fr.lordatix.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class SettingsBinding extends ToolbarScreenBinding {

    /**
     * Assigns these five layout ids to slots 5 to 9 of the array built by mapBindings.
     */
    public static final SparseIntArray settingsViewIds = new SparseIntArray();

    static {
        settingsViewIds.put(R.id.settingsScrollView, 5);
        settingsViewIds.put(R.id.settings_account_info_background, 6);
        settingsViewIds.put(R.id.appBar, 7);
        settingsViewIds.put(R.id.settings_back_button, 8);
        settingsViewIds.put(R.id.settings_logout, 9);
    }

    public final TextView accountInfoText;

    public final TextView accountNameText;

    /**
     * Reused across passes; only its viewModel is swapped.
     */
    public RefreshRunnable refreshRunnable;

    /**
     * Bits: 0x1 aliasText, 0x2 appVersion, 0x4 items, 0x8 title LiveData, 0x10 sections set, 0x20
     * presenter set, 0x40 full invalidation. The initial -1 marks every bit until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1;

    public SettingsBinding(final View binder, final DataBindingComponent context) {

        // Ten slots are allocated, which covers index 9, the highest slot the private constructor
        // reads.
        this(binder, context, ViewDataBinding.mapBindings(context,
                                                          binder,
                                                          10,
                                                          null,
                                                          settingsViewIds));
    }

    // Takes the views already mapped from the layout.
    private SettingsBinding(final View binder, final DataBindingComponent context, final Object[] bindings) {

        // The superclass receives the app bar, image views, a text view, the scroll view and the
        // recycler from fixed slots. Each cast throws ClassCastException if the layout puts a
        // different view type in that slot.
        super(context,
              binder,
              (AppBarLayout) bindings[7],
              (ImageView) bindings[6],
              (TextView) bindings[4],
              (ImageView) bindings[8],
              (ImageView) bindings[9],
              (NestedScrollView) bindings[5],
              (RecyclerView) bindings[3]);

        ((FrameLayout) bindings[0]).setTag(null);

        this.accountInfoText = (TextView) bindings[1];
        this.accountInfoText.setTag(null);

        this.accountNameText = (TextView) bindings[2];
        this.accountNameText.setTag(null);

        // Clears the tags on the views this class writes to, then setRootTag links the root view
        // to this binding.
        this.title.setTag(null);

        this.recycler.setTag(null);

        setRootTag(binder);

        // Replaces the initial -1 with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ItemBinding<SettingsItem> sections = this.mSections;
        final SettingsPresenter toolbarModel = this.mToolbarModel;

        List<SettingsItem> itemsValueFlag0 = null;

        String presenterAliasGetValueDirtyFlags = null;
        String presenterTitleGetValueDirtyFlags = null;
        String presenterAppVersionDirtyFlags = null;

        RefreshRunnable refreshRunnable = null;

        // 0x7f covers all seven input bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each value's mask is its own LiveData bit plus 0x20 and 0x40, since a new presenter
            // or a full invalidation changes every value. Example: an aliasText change sets 0x1,
            // and 0x1 & 0x61 is non-zero. So only the alias is re-read and accountNameText
            // updated, while the 0x62, 0x74 and 0x68 blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                androidx.lifecycle.MutableLiveData<String> presenterAlias = null;

                if (toolbarModel != null) {
                    presenterAlias = toolbarModel.aliasText;
                }

                // Points observation slot 0 at the current presenter's aliasText, so its updates
                // return through onFieldChange case 0.
                updateLiveDataRegistration(0, presenterAlias);

                if (presenterAlias != null) {
                    presenterAliasGetValueDirtyFlags = presenterAlias.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                androidx.lifecycle.MutableLiveData<String> presenterAppVersion = null;

                if (toolbarModel != null) {
                    presenterAppVersion = toolbarModel.appVersion;
                }

                updateLiveDataRegistration(1, presenterAppVersion);

                if (presenterAppVersion != null) {
                    presenterAppVersionDirtyFlags = presenterAppVersion.getValue();
                }
            }

            // The sections list also depends on the row ItemBinding, which is why 0x10 appears in
            // this mask and in no other.
            if ((dirtyFlags & 0x74L) != 0) {

                androidx.lifecycle.MutableLiveData<List<SettingsItem>> presenterItems = null;

                if (toolbarModel != null) {
                    presenterItems = toolbarModel.items;
                }

                updateLiveDataRegistration(2, presenterItems);

                if (presenterItems != null) {
                    itemsValueFlag0 = presenterItems.getValue();
                }
            }

            // The click handler depends only on which presenter is bound. With a null presenter
            // refreshRunnable stays null, and null is passed to setOnClickRunnable.
            if (((dirtyFlags & 0x60L) != 0) && (toolbarModel != null)) {

                refreshRunnable = this.refreshRunnable;
                if (refreshRunnable == null) {
                    refreshRunnable = new RefreshRunnable();
                    this.refreshRunnable = refreshRunnable;
                }

                refreshRunnable.viewModel = toolbarModel;
            }

            if ((dirtyFlags & 0x68L) != 0) {

                androidx.lifecycle.MutableLiveData<String> presenterTitle = null;

                if (toolbarModel != null) {
                    presenterTitle = toolbarModel.title;
                }

                updateLiveDataRegistration(3, presenterTitle);

                if (presenterTitle != null) {
                    presenterTitleGetValueDirtyFlags = presenterTitle.getValue();
                }
            }
        }

        // The presenter's title LiveData goes to accountInfoText, while appVersion goes to the
        // title view below.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.accountInfoText, presenterTitleGetValueDirtyFlags);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameText, presenterAliasGetValueDirtyFlags);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.title, presenterAppVersionDirtyFlags);
        }

        // Tapping the title view runs RefreshRunnable.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.title, refreshRunnable);
        }

        if ((dirtyFlags & 0x74L) != 0) {
            // With a null presenter or an unset items value, the adapter receives a null list.
            BindingRecyclerViewAdapters.setAdapter(this.recycler, sections, itemsValueFlag0, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean result = true;

        // Unknown ids return false and leave the binding unchanged.
        if (31 == variableId) {
            setSections((ItemBinding<SettingsItem>) variable);
        }
        else if (55 == variableId) {
            setToolbarModel((SettingsPresenter) variable);
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public void setSections(final ItemBinding<SettingsItem> sections) {

        this.mSections = sections;

        synchronized (this) {
            // Setters only record the change; the views update on the next executeBindings pass.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(31);

        requestRebind();
    }

    @Override
    public void setToolbarModel(final SettingsPresenter toolbarModel) {

        this.mToolbarModel = toolbarModel;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(55);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Overwrites any pending bits with 0x40, which every mask in executeBindings includes.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Marks the binding dirty when one of the registered observables changes.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        boolean result = true;

        switch (localFieldId) {
            case 0: {
                final androidx.lifecycle.MutableLiveData toolbarModelAliasText = (androidx.lifecycle.MutableLiveData) object;
                result = false;
                // Only field id 0 sets a bit; other ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        result = true;
                    }
                }
                break;
            }
            case 1: {
                final androidx.lifecycle.MutableLiveData toolbarModelAppVersion = (androidx.lifecycle.MutableLiveData) object;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        result = true;
                    }
                }
                break;
            }
            case 2: {
                final androidx.lifecycle.MutableLiveData toolbarModelItems = (androidx.lifecycle.MutableLiveData) object;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        result = true;
                    }
                }
                break;
            }
            case 3: {
                final androidx.lifecycle.MutableLiveData toolbarModelTitle = (androidx.lifecycle.MutableLiveData) object;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        result = true;
                    }
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Reloads the presenter's app configuration, reset first and then load. It needs viewModel
     * set, which executeBindings does before attaching it to the title.
     */
    public static final class RefreshRunnable implements Runnable {
        public SettingsPresenter viewModel;

        public RefreshRunnable() {}

        @Override
        public void run() {
            this.viewModel.appConfiguration.reset();
            this.viewModel.appConfiguration.load();
        }
    }
}
