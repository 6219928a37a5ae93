/*
 * Holds typed references to the share image screen's views, along with the ShareViewModel that the
 * subclass reads when it updates them. The views are the save, share and saved-alert containers,
 * the template title and share-image containers, the back, close, template navigation and border
 * images, and the share button and template texts. A subclass passes the views in through the
 * constructor and implements setViewModel to store the model and mark the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShareViewModel;

public abstract class ShareImageBinding extends ViewDataBinding {
    public final ConstraintLayout containerButtonSave;
    public final ConstraintLayout containerButtonShare;
    public final ConstraintLayout containerHeader;
    public final ConstraintLayout containerSavedAlert;
    public final ConstraintLayout containerShareImage;
    public final ConstraintLayout containerTemplateTitle;
    public final ImageView imageViewBack;
    public final ImageView imageViewClose;
    public final ImageView imageViewNextTemplate;
    public final ImageView imageViewPrevTemplate;
    public final ImageView imageViewShareImageBorder;
    public final TextView textViewButtonShare;
    public final TextView textViewShareTemplate;
    /**
     * Not final; the subclass's setViewModel writes it. It stays null until that call, and the
     * subclass handles a null model by using a null count.
     */
    protected ShareViewModel mViewModel;

    /**
     * Views must arrive in this exact order. Fifteen parameters share three types, so a swapped
     * pair compiles but fills the wrong field.
     */
    public ShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerButtonSave, ConstraintLayout containerButtonShare, ConstraintLayout containerHeader, ConstraintLayout containerSavedAlert, ConstraintLayout containerShareImage, ConstraintLayout containerTemplateTitle, ImageView imageViewBack, ImageView imageViewButtonShare, ImageView imageViewClose, ImageView imageViewNextTemplate, ImageView imageViewPrevTemplate, ImageView imageViewSavedAlert, ImageView imageViewShareImageBorder, TextView textViewButtonShare, TextView textViewShareTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerButtonSave = containerButtonSave;
        this.containerButtonShare = containerButtonShare;
        this.containerHeader = containerHeader;
        this.containerSavedAlert = containerSavedAlert;
        this.containerShareImage = containerShareImage;
        this.containerTemplateTitle = containerTemplateTitle;
        this.imageViewBack = imageViewBack;
        this.imageViewClose = imageViewClose;
        this.imageViewNextTemplate = imageViewNextTemplate;
        this.imageViewPrevTemplate = imageViewPrevTemplate;
        this.imageViewShareImageBorder = imageViewShareImageBorder;
        this.textViewButtonShare = textViewButtonShare;
        this.textViewShareTemplate = textViewShareTemplate;
    }

    public ShareViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ShareViewModel viewModel);
}
