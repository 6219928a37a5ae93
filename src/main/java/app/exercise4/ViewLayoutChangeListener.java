/*
 * Redraws content after a view's layout changes, chosen by kind: 0 redraws ReportFragment's
 * accuracy chart, 1 its completion chart, and any other kind rescales SnsShareActivity's children
 * and rebuilds its rounded share image, in that order.
 */
package app.exercise4;

import android.view.View;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

/**
 * 레이아웃이 바뀌면 리포트 차트나 공유 이미지를 다시 그린다.
 */
public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutChangeListener(final SnsShareActivity target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * The activity constructor fixes kind at 2 so it reaches the default branch; this one must get
     * 0 or 1, because any other kind would cast a ReportFragment to SnsShareActivity.
     */
    public ViewLayoutChangeListener(final ReportFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        switch (this.kind) {
            case 0: {
                ((ReportFragment)this.target).drawAccuracyChart();
                break;
            }
            case 1: {
                ((ReportFragment)this.target).drawCompletionChart();
                break;
            }
            default: {
                ((SnsShareActivity)this.target).scaleChildrenToContainer();
                ((SnsShareActivity)this.target).buildRoundedShareImage();
                break;
            }
        }
    }
}
