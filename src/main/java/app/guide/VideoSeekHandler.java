/*
 * Passes each incoming Long to the exercise view model as its count, narrowed to int.
 */
package app.guide;

import app.viewmodel.ExerciseVideoViewModel;
import app.exercise3.ExerciseMapper;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.VideoView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoSeekHandler extends Lambda implements Function1 {

    public final VideoView videoView;

    public VideoSeekHandler(VideoView videoView) {
        super(1);
        this.videoView = videoView;
    }

    @Override
    public Object invoke(Object pair) {
        Long longValue = (Long) pair;
        ExerciseVideoViewModel viewModel = VideoView.getViewModel(videoView);
        ExerciseMapper.requireNotNullExpressionValue(longValue, "it");
        // The int cast keeps only the low 32 bits, so for example 4294967297 becomes 1; the check
        // above throws first if the value is null.
        viewModel.setCount((int) longValue.longValue());
        return Unit.INSTANCE;
    }
}
