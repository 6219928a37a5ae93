package app.ui.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.rentero.common.domain.model.HospitalResult;
import com.rentero.mobile.presentation.view.activity.HospitalActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenHospitalLambda extends Lambda implements jn.l_2 {
    public final HospitalActivity activity;

    @Override
    public Object a(Object o) {
        HospitalResult result = (HospitalResult) o;
        Activity context = activity;
        Intrinsics.checkNotNullExpressionValue(result, "it");
        int DEFAULT_INDEX = HospitalActivity.DEFAULT_INDEX;
        // The JSON text is percent-encoded before being concatenated into the URI.
        String resultJson = new com.google.gson.Gson().toJson(result);
        Uri parsed = Uri.parse("cmhospital://exercite?params=" + Uri.encode(resultJson));
        context.startActivity(new Intent("android.intent.action.VIEW", parsed));
        // Called after startActivity, so the view intent is already sent when this screen closes.
        context.finish();
        return Unit.INSTANCE;
    }

    public OpenHospitalLambda(HospitalActivity hospitalActivity) {
        super(1);
        this.activity = hospitalActivity;
    }
}
