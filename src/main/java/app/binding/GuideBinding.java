/*
 * Holds the views of the guide overlay: one container and text per guide message, the skip
 * button and the dimmed background.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * All nineteen view references are final and assigned once in the constructor, so the overlay
 * keeps the same views for the binding's whole life.
 */
public abstract class GuideBinding extends ViewDataBinding {
    public final Button buttonSkip;
    /**
     * Besides the seven per-message containers there are two more, containerGuide and
     * containerGuideText.
     */
    public final ConstraintLayout containerGuide;
    public final ConstraintLayout containerGuideBodyVisible;
    public final ConstraintLayout containerGuideHalfWay;
    public final ConstraintLayout containerGuideRedLines;
    public final ConstraintLayout containerGuideStart;
    public final ConstraintLayout containerGuideText;
    public final ConstraintLayout containerGuideTimeUp;
    public final ConstraintLayout containerGuideVolumeUp;
    /**
     * The finish message is the only one with a title text, textViewVideoGuideFinishTitle, beside
     * its body text.
     */
    public final ConstraintLayout containerVideoGuideFinish;
    public final TextView textViewGuideBodyVisible;
    public final TextView textViewGuideHalfWay;
    public final TextView textViewGuideRedLines;
    public final TextView textViewGuideStart;
    public final TextView textViewGuideTimeUp;
    public final TextView textViewGuideVolumeUp;
    public final TextView textViewVideoGuideFinish;
    public final TextView textViewVideoGuideFinishTitle;
    /**
     * Held as a plain View, so only View methods such as visibility and alpha apply to it.
     */
    public final View viewBackground;

    /**
     * Parameters follow the field order: the button, the nine containers, the eight texts, then
     * the background; each is stored by position, so a subclass passing them in another order
     * would put views in the wrong fields.
     */
    public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonSkip
        , ConstraintLayout containerGuide
        , ConstraintLayout containerGuideBodyVisible
        , ConstraintLayout containerGuideHalfWay
        , ConstraintLayout containerGuideRedLines
        , ConstraintLayout containerGuideStart
        , ConstraintLayout containerGuideText
        , ConstraintLayout containerGuideTimeUp
        , ConstraintLayout containerGuideVolumeUp
        , ConstraintLayout containerVideoGuideFinish
        , TextView textViewGuideBodyVisible
        , TextView textViewGuideHalfWay
        , TextView textViewGuideRedLines
        , TextView textViewGuideStart
        , TextView textViewGuideTimeUp
        , TextView textViewGuideVolumeUp
        , TextView textViewVideoGuideFinish
        , TextView textViewVideoGuideFinishTitle
        , View viewBackground
    ) {
        // The local field count tells ViewDataBinding how many observable fields the layout's
        // expressions watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSkip = buttonSkip;
        this.containerGuide = containerGuide;
        this.containerGuideBodyVisible = containerGuideBodyVisible;
        this.containerGuideHalfWay = containerGuideHalfWay;
        this.containerGuideRedLines = containerGuideRedLines;
        this.containerGuideStart = containerGuideStart;
        this.containerGuideText = containerGuideText;
        this.containerGuideTimeUp = containerGuideTimeUp;
        this.containerGuideVolumeUp = containerGuideVolumeUp;
        this.containerVideoGuideFinish = containerVideoGuideFinish;
        this.textViewGuideBodyVisible = textViewGuideBodyVisible;
        this.textViewGuideHalfWay = textViewGuideHalfWay;
        this.textViewGuideRedLines = textViewGuideRedLines;
        this.textViewGuideStart = textViewGuideStart;
        this.textViewGuideTimeUp = textViewGuideTimeUp;
        this.textViewGuideVolumeUp = textViewGuideVolumeUp;
        this.textViewVideoGuideFinish = textViewVideoGuideFinish;
        this.textViewVideoGuideFinishTitle = textViewVideoGuideFinishTitle;
        this.viewBackground = viewBackground;
    }
}
