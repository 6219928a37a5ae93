/*
 * Puts a video's title into the exercise name text when the view model's current report value
 * equals the second declared MediaType constant. For any other value, the text is left as it is.
 */
package app.guide;

import app.binding.ExerciseProgressBinding;
import app.exercise.report.Video;
import app.exercise3.ExerciseMapper;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;
import kotlin.jvm.functions.Function1;
import app.session.MediaType;
import kotlin.Unit;

public final class ExerciseTextHandler extends Lambda implements Function1 {

    public final ExerciseCountView exerciseCountView;

    public ExerciseTextHandler(ExerciseCountView exerciseCountView2) {
        super(1);
        this.exerciseCountView = exerciseCountView2;
    }

    @Override
    public Object invoke(Object it) {
        Video video = (Video) it;
        // The media type is read from the live value at call time. A video that arrives before
        // that value is set compares null, does not match, and is skipped.
        MediaType mediaType = (MediaType) this.exerciseCountView.getExerciseViewModel().getReportLive().getValue();
        if (mediaType == MediaType.values()[1]) {
            ExerciseProgressBinding binding = this.exerciseCountView.binding;
            if (binding != null) {
                binding.textViewExerciseName.setText(video.videoTitle);
            } else {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
