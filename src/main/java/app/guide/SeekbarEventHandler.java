/*
 * Event function for a video seek bar. When a touch starts, it turns off video updates in the view
 * model. When the touch stops, it pushes the final progress to the model's index stream and turns
 * updates back on. Progress changes made by the user seek at once as they happen.
 */
package app.guide;

import app.viewmodel.ExerciseVideoViewModel;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.VideoSeekbarView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.jakewharton.rxbinding4.widget.SeekBarProgressChangeEvent;
import com.jakewharton.rxbinding4.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding4.widget.SeekBarStartChangeEvent;
import com.jakewharton.rxbinding4.widget.SeekBarStopChangeEvent;

public final class SeekbarEventHandler extends Lambda implements Function1 {

    public final VideoSeekbarView seekbar;

    public SeekbarEventHandler(VideoSeekbarView seekbar) {
        super(1);
        this.seekbar = seekbar;
    }

    @Override
    public Object invoke(Object it) {
        SeekBarChangeEvent seekbarEvent = (SeekBarChangeEvent) it;
        if (seekbarEvent instanceof SeekBarStartChangeEvent) {
            VideoSeekbarView.viewModelOf(this.seekbar).isVideoEnabled = false;
        } else if (seekbarEvent instanceof SeekBarStopChangeEvent) {
            ExerciseVideoViewModel viewModelOf = VideoSeekbarView.viewModelOf(this.seekbar);
            int progress = seekbarEvent.getView().getProgress();
            viewModelOf.indexSubject.onNext(progress);
            viewModelOf.isVideoEnabled = true;
        } else if ((seekbarEvent instanceof SeekBarProgressChangeEvent) && ((SeekBarProgressChangeEvent) seekbarEvent).getFromUser()) {
            VideoSeekbarView.viewModelOf(this.seekbar).seekTo(((SeekBarProgressChangeEvent) seekbarEvent).getProgress());
        }
        return Unit.INSTANCE;
    }
}
