/*
 * Binds a TransferItemModel to a two-line template row and turns a click into navigation to a
 * standing order. setModel marks bit 1, setList bit 2 and invalidateAll bit 4, which attaches
 * clickHandler to the root. executeBindings copies and clears dirtyFlags under the lock. On bit 1
 * or 4 it writes the model's subtitle and title to the two text views. A click goes through
 * clickHandler to onItemClick, which finds the matching account template in the list's state and
 * passes it to the repository.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import app.stream.StreamSource;
import app.support.DelegatingHandler;
import items.TransferItemModel;
import app.transfer.ui.TransferViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;

import java.util.NoSuchElementException;

public final class TemplateItemBinding extends TwoTextBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps only the icon view, by its layout id, to index 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final IndexedClickListener clickHandler;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means model replaced, bit 2 list replaced and bit 4 full invalidation; all bits stay
     * set until invalidateAll replaces them with 4.
     */
    public long dirtyFlags;

    public TemplateItemBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root, 1 and 2 the text views, and 3 the icon from viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, TemplateItemBinding.viewIdMap));
    }

    private TemplateItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[2] is passed first and bindings[1] second, so firstTextView shows the subtitle and
        // secondTextView the title.
        super(view, ((TextView)bindings[2]),
                (TextView)bindings[1], bindingComponent);
        TextView subtitleView = (TextView)bindings[2];
        ImageView templateIcon = (ImageView)bindings[3];
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.firstTextView.setTag((Object)null);
        this.secondTextView.setTag((Object)null);
        this.setRootTag(view);
        // Routes root clicks to onItemClick. It is assigned before invalidateAll requests the
        // first pass, which attaches it.
        this.clickHandler = new IndexedClickListener((IndexedClickListener.IndexedClickHandler)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TransferItemModel model = this.model;
        String subtitle = null;
        String title = null;
        // Mask 5 matches a new model or full invalidation; a null model leaves both strings null,
        // and both text views are set to null.
        if (((5L & dirtyFlags) != 0L) && model != null) {
            title = model.title;
            subtitle = model.subtitle;
        }

        // Only full invalidation attaches the listener; setList's bit 2 runs no step here, because
        // the list is read when a click arrives.
        if ((4L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }

        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.firstTextView, subtitle);
            TextViewBindingAdapter.setText(this.secondTextView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 30 and 39 are accepted; any other id returns false.
        if (30 == variableId) {
            this.setModel((TransferItemModel)value);
        } else if (39 == variableId) {
            this.setList((TransferViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(TransferItemModel model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setList(TransferViewModel list) {
        this.list = list;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBinding = false;
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                hasPendingBinding = true;
            } else {
                hasPendingBinding = false;
            }
        }

        return hasPendingBinding;
    }

    @Override
    public final void onItemClick(View view, int position) {
        TransferItemModel model = this.model;
        TransferViewModel service = this.list;

        // Without a list, the click is ignored.
        if (service != null) {
            // Look up the stored template matching the clicked item.
            StreamSource streamSourceInstance = StreamSource.of(service.service.state.view.accountTemplates);
            // The predicate is built around the clicked model; filter keeps the templates it
            // accepts.
            DelegatingHandler predicateHandler = new DelegatingHandler(3, model);

            // Only the first accepted template is used, even if several match.
            Object templateVal = streamSourceInstance.filter(predicateHandler)
                    .findFirst()
                    .value;

            // If no template is accepted, NoSuchElementException propagates out of the click
            // handler and no navigation happens.
            if (templateVal == null) {
                throw new NoSuchElementException("No value present");
            }

            AccountTransferTemplate templateArg = (AccountTransferTemplate)templateVal;
            // ready is a Boolean object, so it may be null, and it is passed through unchanged.
            Boolean value = service.ready;

            service.repository.navigateToStandingOrder(templateArg, true, value);
        }
    }

    static {
        viewIdMap.put(R.id.template_icon, 3);
    }
}
