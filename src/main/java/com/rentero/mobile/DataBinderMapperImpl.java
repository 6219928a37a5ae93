/*
 * Maps a layout resource id and the tag on an inflated root view to the binding class that wraps
 * that view. A static SparseIntArray turns each R.layout id into a local code from 1 to 29;
 * getDataBinder switches on that code, then compares the view's tag with the expected
 * "layout/<name>_0" or "layout-sw600dp/<name>_0" string to pick the class for that layout variant.
 * Unknown layout ids yield null, while a known layout with a missing or unexpected tag throws.
 * collectDependencies names the further mappers listed alongside this one.
 */
package com.rentero.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CameraGuideContentBinding;
import app.binding.CameraPreviewBinding;
import app.binding.CircleImageBinding;
import app.binding.CompactResultBindingImpl;
import app.binding.ContainerRootBindingImpl;
import app.binding.ExerciseCardBinding;
import app.binding.ExerciseDetailBinding;
import app.binding.ExerciseListBindingImpl;
import app.binding.ExerciseProgressBindingImpl;
import app.binding.ExerciseProgressBindingImplAlt;
import app.binding.ExerciseResultBindingImpl;
import app.binding.ExerciseSetContentBinding;
import app.binding.ExerciseSummaryBinding;
import app.binding.ExerciseVideoBinding;
import app.binding.ExerciseVideoBindingImpl;
import app.binding.GuideBindingImpl;
import app.binding.HospitalRoutineBinding;
import app.binding.NativeAdContentBinding;
import app.binding.PlayerStepBinding;
import app.binding.PreviewBinding;
import app.binding.ProgressBindingImpl;
import app.binding.ProgressBindingImpl2;
import app.binding.ResultBinding;
import app.binding.ResultDetailBindingImpl;
import app.binding.ResultSummaryBindingImpl;
import app.binding.RestTimeBinding;
import app.binding.RestTimeBindingAltImpl;
import app.binding.RestTimeBindingImpl;
import app.binding.ShareImageBindingImpl;
import app.binding.SingleRootBindingImpl;
import app.binding.VideoPlayerBindingImpl;
import app.binding.VideoPreviewBinding;
import app.binding.VideoReadyBindingAltImpl;
import app.binding.VideoReadyBindingImpl;
import app.binding.VolumeProgressBindingImpl;

/**
 * Holds no instance state; every lookup goes through the static layoutCodes table, so one instance
 * can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * the layout id is not handled here.
   */
  private static final int LAYOUT_ACTIVITYEXERCISE = 1;
  private static final int LAYOUT_ACTIVITYHOSPITAL = 2;
  private static final int LAYOUT_ACTIVITYSNSSHARE = 3;
  private static final int LAYOUT_FRAGMENTEXERCISELIST = 4;
  private static final int LAYOUT_FRAGMENTREPORT = 5;
  private static final int LAYOUT_FRAGMENTROUTINEEXERCISE = 6;
  private static final int LAYOUT_FRAGMENTSINGLEEXERCISE = 7;
  private static final int LAYOUT_FRAGMENTVIDEOEXERCISE = 8;
  private static final int LAYOUT_ITEMEXERCISELIST = 9;
  private static final int LAYOUT_ITEMEXERCISESET = 10;
  private static final int LAYOUT_VIEWCAMERA = 11;
  private static final int LAYOUT_VIEWCOUNTDOWN = 12;
  private static final int LAYOUT_VIEWEFFECTVOLUME = 13;
  private static final int LAYOUT_VIEWEXERCISECOUNT = 14;
  private static final int LAYOUT_VIEWEXERCISEINFO = 15;
  private static final int LAYOUT_VIEWGUIDE = 16;
  private static final int LAYOUT_VIEWGUIDEVIDEO = 17;
  private static final int LAYOUT_VIEWHOSPITALEXERCISECOUNT = 18;
  private static final int LAYOUT_VIEWNATIVEADCONTAINER = 19;
  private static final int LAYOUT_VIEWREST = 20;
  private static final int LAYOUT_VIEWROUTINECAMERA = 21;
  private static final int LAYOUT_VIEWROUTINEVIDEO = 22;
  private static final int LAYOUT_VIEWSNSSHARETEMPLATEDAY1 = 23;
  private static final int LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT1 = 24;
  private static final int LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT2 = 25;
  private static final int LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT3 = 26;
  private static final int LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT4 = 27;
  private static final int LAYOUT_VIEWVIDEO = 28;
  private static final int LAYOUT_VIEWVIDEOSEEKBAR = 29;

  /**
   * Capacity 29 matches the entries put in the static block below; the methods shown only read the
   * table after that.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(29);

  static {
    // Keys are R.layout resource ids, values the local codes above; e.g. R.layout.view_rest maps
    // to 20, which selects the LAYOUT_VIEWREST case.
    layoutCodes.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    layoutCodes.put(R.layout.activity_hospital, LAYOUT_ACTIVITYHOSPITAL);
    layoutCodes.put(R.layout.activity_sns_share, LAYOUT_ACTIVITYSNSSHARE);
    layoutCodes.put(R.layout.fragment_exercise_list, LAYOUT_FRAGMENTEXERCISELIST);
    layoutCodes.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    layoutCodes.put(R.layout.fragment_routine_exercise, LAYOUT_FRAGMENTROUTINEEXERCISE);
    layoutCodes.put(R.layout.fragment_single_exercise, LAYOUT_FRAGMENTSINGLEEXERCISE);
    layoutCodes.put(R.layout.fragment_video_exercise, LAYOUT_FRAGMENTVIDEOEXERCISE);
    layoutCodes.put(R.layout.item_exercise_list, LAYOUT_ITEMEXERCISELIST);
    layoutCodes.put(R.layout.item_exercise_set, LAYOUT_ITEMEXERCISESET);
    layoutCodes.put(R.layout.view_camera, LAYOUT_VIEWCAMERA);
    layoutCodes.put(R.layout.view_count_down, LAYOUT_VIEWCOUNTDOWN);
    layoutCodes.put(R.layout.view_effect_volume, LAYOUT_VIEWEFFECTVOLUME);
    layoutCodes.put(R.layout.view_exercise_count, LAYOUT_VIEWEXERCISECOUNT);
    layoutCodes.put(R.layout.view_exercise_info, LAYOUT_VIEWEXERCISEINFO);
    layoutCodes.put(R.layout.view_guide, LAYOUT_VIEWGUIDE);
    layoutCodes.put(R.layout.view_guide_video, LAYOUT_VIEWGUIDEVIDEO);
    layoutCodes.put(R.layout.view_hospital_exercise_count, LAYOUT_VIEWHOSPITALEXERCISECOUNT);
    layoutCodes.put(R.layout.view_native_ad_container, LAYOUT_VIEWNATIVEADCONTAINER);
    layoutCodes.put(R.layout.view_rest, LAYOUT_VIEWREST);
    layoutCodes.put(R.layout.view_routine_camera, LAYOUT_VIEWROUTINECAMERA);
    layoutCodes.put(R.layout.view_routine_video, LAYOUT_VIEWROUTINEVIDEO);
    layoutCodes.put(R.layout.view_sns_share_template_day1, LAYOUT_VIEWSNSSHARETEMPLATEDAY1);
    layoutCodes.put(R.layout.view_sns_share_template_workout1, LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT1);
    layoutCodes.put(R.layout.view_sns_share_template_workout2, LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT2);
    layoutCodes.put(R.layout.view_sns_share_template_workout3, LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT3);
    layoutCodes.put(R.layout.view_sns_share_template_workout4, LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT4);
    layoutCodes.put(R.layout.view_video, LAYOUT_VIEWVIDEO);
    layoutCodes.put(R.layout.view_video_seekbar, LAYOUT_VIEWVIDEOSEEKBAR);
  }

  /**
   * Builds a fresh list on every call holding the AndroidX base-adapters mapper and the
   * com.rentero.common mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rentero.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id absent from the table comes back as 0 and falls through to the final return
    // null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The table holds only codes 1 to 29, so this test is the same as a presence check.
    if(localizedLayoutId > 0) {
      // The tag strings compared below name a layout folder and file, which is how variants
      // sharing one resource id are told apart.
      final Object tag = view.getTag();
      // Only handled layouts reach this check; a null tag on any of them throws RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag strings and otherwise throws IllegalArgumentException
      // quoting the received tag; e.g. code 20 with tag "layout/view_rest_0" returns
      // RestTimeBinding, while "layout/view_rest_1" throws. Every code from 1 to 29 has a case, so
      // a handled layout never reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXERCISE: {
          // Comparison calls equals on the string literal, so a tag that is not a String never
          // matches and reaches the throw.
          if ("layout/activity_exercise_0".equals(tag)) {
            return new ContainerRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAL: {
          if ("layout/activity_hospital_0".equals(tag)) {
            return new SingleRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNSSHARE: {
          if ("layout/activity_sns_share_0".equals(tag)) {
            return new ShareImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sns_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISELIST: {
          if ("layout/fragment_exercise_list_0".equals(tag)) {
            return new ExerciseListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new ExerciseResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTINEEXERCISE: {
          // Class names need not echo the layout name: fragment_routine_exercise yields
          // HospitalRoutineBinding, so the pairing here, not the names, decides which class binds
          // a layout.
          if ("layout/fragment_routine_exercise_0".equals(tag)) {
            return new HospitalRoutineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_routine_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEEXERCISE: {
          if ("layout/fragment_single_exercise_0".equals(tag)) {
            return new CameraGuideContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEXERCISE: {
          // Layouts with an sw600dp variant check two tags; the strings differ, so only one branch
          // can match and the order does not change the result. Here the sw600dp tag yields
          // ExerciseVideoBinding and the default folder ExerciseVideoBindingImpl.
          if ("layout-sw600dp/fragment_video_exercise_0".equals(tag)) {
            return new ExerciseVideoBinding(bindingComponent, view);
          }
          if ("layout/fragment_video_exercise_0".equals(tag)) {
            return new ExerciseVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISELIST: {
          if ("layout/item_exercise_list_0".equals(tag)) {
            return new ExerciseCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISESET: {
          if ("layout/item_exercise_set_0".equals(tag)) {
            return new CircleImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_set is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAMERA: {
          // view_camera: the sw600dp tag gives PreviewBinding, the default tag
          // VideoPreviewBinding.
          if ("layout-sw600dp/view_camera_0".equals(tag)) {
            return new PreviewBinding(bindingComponent, view);
          }
          if ("layout/view_camera_0".equals(tag)) {
            return new VideoPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTDOWN: {
          if ("layout/view_count_down_0".equals(tag)) {
            return new ResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEFFECTVOLUME: {
          if ("layout/view_effect_volume_0".equals(tag)) {
            return new VolumeProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_effect_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXERCISECOUNT: {
          // Same two-folder pattern: ExerciseProgressBindingImplAlt for sw600dp,
          // ExerciseProgressBindingImpl for the default folder.
          if ("layout-sw600dp/view_exercise_count_0".equals(tag)) {
            return new ExerciseProgressBindingImplAlt(bindingComponent, view);
          }
          if ("layout/view_exercise_count_0".equals(tag)) {
            return new ExerciseProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_exercise_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXERCISEINFO: {
          // view_exercise_info resolves to RestTimeBindingAltImpl or RestTimeBindingImpl, while
          // view_rest uses RestTimeBinding, so the similar names belong to different layouts.
          if ("layout-sw600dp/view_exercise_info_0".equals(tag)) {
            return new RestTimeBindingAltImpl(bindingComponent, view);
          }
          if ("layout/view_exercise_info_0".equals(tag)) {
            return new RestTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_exercise_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDE: {
          if ("layout/view_guide_0".equals(tag)) {
            return new GuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDEVIDEO: {
          if ("layout/view_guide_video_0".equals(tag)) {
            return new VideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOSPITALEXERCISECOUNT: {
          if ("layout/view_hospital_exercise_count_0".equals(tag)) {
            return new ExerciseSetContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_hospital_exercise_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVEADCONTAINER: {
          if ("layout/view_native_ad_container_0".equals(tag)) {
            return new NativeAdContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_native_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREST: {
          // view_rest has one accepted tag; any other tag, including an sw600dp one, throws.
          if ("layout/view_rest_0".equals(tag)) {
            return new RestTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUTINECAMERA: {
          if ("layout/view_routine_camera_0".equals(tag)) {
            return new CameraPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_routine_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUTINEVIDEO: {
          if ("layout/view_routine_video_0".equals(tag)) {
            return new PlayerStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_routine_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNSSHARETEMPLATEDAY1: {
          // The five share-template layouts each map to a different class with a single accepted
          // tag; adding a template needs a new constant, a layoutCodes entry and a case here.
          if ("layout/view_sns_share_template_day1_0".equals(tag)) {
            return new ExerciseSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sns_share_template_day1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT1: {
          if ("layout/view_sns_share_template_workout1_0".equals(tag)) {
            return new ExerciseDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sns_share_template_workout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT2: {
          if ("layout/view_sns_share_template_workout2_0".equals(tag)) {
            return new ResultSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sns_share_template_workout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT3: {
          if ("layout/view_sns_share_template_workout3_0".equals(tag)) {
            return new CompactResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sns_share_template_workout3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNSSHARETEMPLATEWORKOUT4: {
          if ("layout/view_sns_share_template_workout4_0".equals(tag)) {
            return new ResultDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sns_share_template_workout4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEO: {
          // Here the default tag is tested before the sw600dp one, the reverse of the other
          // two-variant cases; since the strings differ the result is the same.
          if ("layout/view_video_0".equals(tag)) {
            return new VideoReadyBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/view_video_0".equals(tag)) {
            return new VideoReadyBindingAltImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOSEEKBAR: {
          // view_video_seekbar: ProgressBindingImpl2 for sw600dp, ProgressBindingImpl for the
          // default folder.
          if ("layout-sw600dp/view_video_seekbar_0".equals(tag)) {
            return new ProgressBindingImpl2(bindingComponent, view);
          }
          if ("layout/view_video_seekbar_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_video_seekbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It never returns a binding: every
   * path ends in null, though a handled layout whose first view has no tag throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; unknown ids skip the tag check.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including handled layouts whose first view has
    // a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.routineViewModel, "routineViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(35);

    static {
      sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
      sKeys.put("layout/activity_hospital_0", R.layout.activity_hospital);
      sKeys.put("layout/activity_sns_share_0", R.layout.activity_sns_share);
      sKeys.put("layout/fragment_exercise_list_0", R.layout.fragment_exercise_list);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_routine_exercise_0", R.layout.fragment_routine_exercise);
      sKeys.put("layout/fragment_single_exercise_0", R.layout.fragment_single_exercise);
      sKeys.put("layout/fragment_video_exercise_0", R.layout.fragment_video_exercise);
      sKeys.put("layout-sw600dp/fragment_video_exercise_0", R.layout.fragment_video_exercise);
      sKeys.put("layout/item_exercise_list_0", R.layout.item_exercise_list);
      sKeys.put("layout/item_exercise_set_0", R.layout.item_exercise_set);
      sKeys.put("layout/view_camera_0", R.layout.view_camera);
      sKeys.put("layout-sw600dp/view_camera_0", R.layout.view_camera);
      sKeys.put("layout/view_count_down_0", R.layout.view_count_down);
      sKeys.put("layout/view_effect_volume_0", R.layout.view_effect_volume);
      sKeys.put("layout/view_exercise_count_0", R.layout.view_exercise_count);
      sKeys.put("layout-sw600dp/view_exercise_count_0", R.layout.view_exercise_count);
      sKeys.put("layout/view_exercise_info_0", R.layout.view_exercise_info);
      sKeys.put("layout-sw600dp/view_exercise_info_0", R.layout.view_exercise_info);
      sKeys.put("layout/view_guide_0", R.layout.view_guide);
      sKeys.put("layout/view_guide_video_0", R.layout.view_guide_video);
      sKeys.put("layout/view_hospital_exercise_count_0", R.layout.view_hospital_exercise_count);
      sKeys.put("layout/view_native_ad_container_0", R.layout.view_native_ad_container);
      sKeys.put("layout/view_rest_0", R.layout.view_rest);
      sKeys.put("layout/view_routine_camera_0", R.layout.view_routine_camera);
      sKeys.put("layout/view_routine_video_0", R.layout.view_routine_video);
      sKeys.put("layout/view_sns_share_template_day1_0", R.layout.view_sns_share_template_day1);
      sKeys.put("layout/view_sns_share_template_workout1_0", R.layout.view_sns_share_template_workout1);
      sKeys.put("layout/view_sns_share_template_workout2_0", R.layout.view_sns_share_template_workout2);
      sKeys.put("layout/view_sns_share_template_workout3_0", R.layout.view_sns_share_template_workout3);
      sKeys.put("layout/view_sns_share_template_workout4_0", R.layout.view_sns_share_template_workout4);
      sKeys.put("layout/view_video_0", R.layout.view_video);
      sKeys.put("layout-sw600dp/view_video_0", R.layout.view_video);
      sKeys.put("layout/view_video_seekbar_0", R.layout.view_video_seekbar);
      sKeys.put("layout-sw600dp/view_video_seekbar_0", R.layout.view_video_seekbar);
    }
  }
}
