/*
 * Reacts to media type values for an exercise count view. When the value equals the second
 * declared MediaType constant, it reads three large size dimensions from resources. It applies
 * them to the count button, the no-AI icon, both guide arrows and the progress indicator. Any
 * other media type leaves the view unchanged.
 */
package app.guide;

import android.widget.Button;
import android.widget.ImageView;

import app.binding.ExerciseProgressBinding;
import app.exercise3.ExerciseMapper;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;
import kotlin.jvm.functions.Function1;
import app.session.MediaType;
import kotlin.Unit;

public final class ExerciseStateHandler extends Lambda implements Function1 {

    public final ExerciseCountView exerciseCountView;

    public ExerciseStateHandler(ExerciseCountView exerciseCountView2) {
        super(1);
        this.exerciseCountView = exerciseCountView2;
    }

    @Override
    public Object invoke(Object it) {
        MediaType mediaType = (MediaType) it;
        // This is an identity comparison with the constant at index 1 of values(), so reordering
        // the enum's constants changes which type triggers the resize.
        if (mediaType == MediaType.values()[1]) {
            ExerciseProgressBinding binding = this.exerciseCountView.binding;
            if (binding != null) {
                ExerciseCountView exerciseCountView2 = this.exerciseCountView;
                // The sizes are read in pixels from resources on each call, so they follow the
                // current display metrics.
                int dimension = exerciseCountView2.getContext().getResources()
                        .getDimensionPixelSize(com.rentero.exercitetv.R.dimen.count_circle_size_big);
                int dimension2 = exerciseCountView2.getContext().getResources()
                        .getDimensionPixelSize(com.rentero.exercitetv.R.dimen.direction_size_big);
                int dimension3 = exerciseCountView2.getContext().getResources()
                        .getDimensionPixelSize(com.rentero.exercitetv.R.dimen.indicator_size_big);
                Button button = binding.buttonCount;
                ExerciseMapper.requireNotNullExpressionValue(button, "buttonCount");
                // The button and the no-AI icon share the circle size, while both guide images
                // take the direction size.
                exerciseCountView2.setViewSize(button, dimension);
                ImageView imageView = binding.imageViewNoAi;
                ExerciseMapper.requireNotNullExpressionValue(imageView, "imageViewNoAi");
                exerciseCountView2.setViewSize(imageView, dimension);
                ImageView imageView2 = binding.imageViewGuideLeft;
                ExerciseMapper.requireNotNullExpressionValue(imageView2, "imageViewGuideLeft");
                exerciseCountView2.setViewSize(imageView2, dimension2);
                ImageView imageView3 = binding.imageViewGuideRight;
                ExerciseMapper.requireNotNullExpressionValue(imageView3, "imageViewGuideRight");
                exerciseCountView2.setViewSize(imageView3, dimension2);
                // The indicator size goes to the progress view's own setter rather than through
                // setViewSize.
                binding.circleProgress.setIndicatorSize(dimension3);
            } else {
                // Reached only for the matching media type with a null binding; the helper raises
                // the error, and throw null guarantees the branch ends in an exception.
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
