/*
 * One-argument function that applies each Float volume it receives to its EffectVolumeView through
 * its setVolume, then returns the unit value.
 */
package app.guide;

import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.EffectVolumeView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EffectVolumeHandler extends Lambda implements Function1 {

    public final EffectVolumeView effectVolumeView;

    public EffectVolumeHandler(EffectVolumeView effectVolumeView2) {
        super(1);
        this.effectVolumeView = effectVolumeView2;
    }

    @Override
    public Object invoke(Object it) {
        // A non-Float argument makes this cast throw ClassCastException.
        this.effectVolumeView.setVolume((Float) it);
        return Unit.INSTANCE;
    }
}
