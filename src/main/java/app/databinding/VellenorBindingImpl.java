/*
 * Binds the Vellenor presentation screen, where two buttons and a thumbnail get click Runnables
 * built from a VellenorPresentationViewModel. setViewModel (id 55) sets dirty bit 1 and
 * invalidateAll sets bit 2. On either bit, executeBindings reuses or lazily creates one
 * TutorialClickListener and one ConsentClickListener and points both at the current view model. It
 * then hands them to the views, or hands null to all three views when the model is null.
 * TutorialClickListener posts a URL looked up in the view model's dictionary to
 * fallbackNavigateEvent. ConsentClickListener calls showMessage with an object built from the
 * presentation-to-consent action id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.vellenor.VellenorPresentationViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

@SuppressWarnings("unchecked")
public final class VellenorBindingImpl extends VellenorBinding {
    @Nullable
    public TutorialClickListener tutorialClickListener;
    @Nullable
    public ConsentClickListener consentClickListener;
    public long dirtyFlags;
    @NonNull
    public static final SparseIntArray viewIdMap;

    static {
        // Numbering starts at 4: slot 0 is the root and slots 1–3 hold the two buttons and the
        // thumbnail, so the eleven mapped ids fill slots 4–14.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vellenor_info_2_title, 4);
        viewIdMap.put(R.id.vellenor_info_2_1_check, 5);
        viewIdMap.put(R.id.vellenor_info_2_1, 6);
        viewIdMap.put(R.id.vellenor_info_2_2_check, 7);
        viewIdMap.put(R.id.vellenor_info_2_2, 8);
        viewIdMap.put(R.id.vellenor_info_2_3_check, 9);
        viewIdMap.put(R.id.vellenor_info_2_3, 10);
        viewIdMap.put(R.id.vellenor_info_2_4_check, 11);
        viewIdMap.put(R.id.vellenor_info_2_4, 12);
        viewIdMap.put(R.id.vellenor_header_3, 13);
        viewIdMap.put(R.id.vellenor_video_thumbnail, 14);
    }

    public VellenorBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fifteen slots: the root, three bound views and the eleven mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private VellenorBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollView) bindings[0]);
        // Mapped by the layout but not bound here
        final TextView header = (TextView) bindings[13];
        final TextView info1 = (TextView) bindings[6];
        final ImageView info1Check = (ImageView) bindings[5];
        final TextView info2 = (TextView) bindings[8];
        final ImageView info2Check = (ImageView) bindings[7];
        final TextView info3 = (TextView) bindings[10];
        final ImageView info3Check = (ImageView) bindings[9];
        final TextView info4 = (TextView) bindings[12];
        final ImageView info4Check = (ImageView) bindings[11];
        final TextView infoTitle = (TextView) bindings[4];
        final ImageView videoThumbnail = (ImageView) bindings[14];
        // Replaced by invalidateAll's 2 at the end of the constructor.
        this.dirtyFlags = -1L;

        this.tutorialButton = (Button) bindings[1];
        this.tutorialButton.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);

        this.consentButton = (Button) bindings[3];
        this.consentButton.setTag(null);

        this.scrollView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final VellenorPresentationViewModel viewModel = this.viewModel;
        ConsentClickListener consentClickListener;
        TutorialClickListener tutorialClickListener;

        // 3 combines view-model bit 1 and full bit 2.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            // The listener objects are reused across rebinds and only their viewModel field
            // changes; for example, after setViewModel(b) the same TutorialClickListener uses b.
            tutorialClickListener = this.tutorialClickListener;
            if (tutorialClickListener == null) {
                this.tutorialClickListener = tutorialClickListener = new TutorialClickListener();
            }
            tutorialClickListener.viewModel = viewModel;

            consentClickListener = this.consentClickListener;
            if (consentClickListener == null) {
                this.consentClickListener = consentClickListener = new ConsentClickListener();
            }
            consentClickListener.viewModel = viewModel;
        } else {
            // Nulls are passed instead of the old listeners, whose viewModel fields still point at
            // the previous model.
            consentClickListener = null;
            tutorialClickListener = null;
        }

        // Uses the same mask as the block above, so the views receive the listeners computed in
        // this pass.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.tutorialButton, consentClickListener);
            BindingAdaptersKt.setOnClickRunnable(this.thumbnailView, tutorialClickListener);
            BindingAdaptersKt.setOnClickRunnable(this.consentButton, consentClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        final boolean result;
        // 55 is the only id handled; any other id returns false.
        if (55 == variableId) {
            setViewModel((VellenorPresentationViewModel) value);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(@Nullable VellenorPresentationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final class TutorialClickListener implements Runnable {
        public VellenorPresentationViewModel viewModel;

        @Override
        public final void run() {
            final VellenorPresentationViewModel viewModel = this.viewModel;

            // Reads key vellenor_tutorial_video_url in section WEB_URLS; viewModel is assigned by
            // executeBindings before the listener reaches any view, and a null result posts
            // nothing.
            final String route = viewModel.dictionary.getValue("WEB_URLS", "vellenor_tutorial_video_url");

            if (route != null) {
                FragmentUtilsKt.postValue(viewModel.fallbackNavigateEvent, route);
            }
        }
    }

    /**
     * Assigned from bindings slots 1, 2 and 3 in the constructor.
     */
    @NonNull
    public final Button tutorialButton;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final Button consentButton;

    public static final class ConsentClickListener implements Runnable {
        public VellenorPresentationViewModel viewModel;

        @Override
        public final void run() {
            VellenorPresentationViewModel viewModel = this.viewModel;
            // Throws NullPointerException here if no view model was assigned.
            viewModel.getClass();

            viewModel.showMessage(new e1.a_2(R.id.vellenor_presentation_to_vellenor_consent_action));
        }
    }
}
