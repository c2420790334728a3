/*
 * Maps a layout resource id to its generated binding class: the data-binding runtime hands over
 * the inflated root view and the layout id, and getDataBinder wraps that view in the matching
 * binding. The mapping is a single switch, so a layout and its binding class are linked only by
 * the case written here.
 */
package com.bririlin.baoma;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bririlin.baoma.databinding.ActivityModelBinding;
import com.bririlin.baoma.databinding.ActivitySettingsBinding;
import com.bririlin.baoma.databinding.ActivitySplashBinding;
import com.bririlin.baoma.databinding.ActivityWebBinding;
import com.bririlin.baoma.databinding.ContentPanelBindingImpl;
import com.bririlin.baoma.databinding.DialogBinding;
import com.bririlin.baoma.databinding.DialogModelTypeBinding;
import com.bririlin.baoma.databinding.FragmentBrowserBinding;
import com.bririlin.baoma.databinding.FragmentFeedbackBinding;
import com.bririlin.baoma.databinding.FragmentHistoryBinding;
import com.bririlin.baoma.databinding.FragmentModelEditBinding;
import com.bririlin.baoma.databinding.HistoryItemBinding;
import com.bririlin.baoma.databinding.KeywordItemBinding;
import com.bririlin.baoma.databinding.MainTabBarBinding;
import com.bririlin.baoma.databinding.ModelItemBinding;
import com.bririlin.baoma.databinding.ModelTabBinding;
import com.bririlin.baoma.databinding.ModelTypeBinding;
import com.bririlin.baoma.databinding.ModelTypeItemBinding;
import com.bririlin.baoma.databinding.ModelTypeRowBinding;
import com.bririlin.baoma.databinding.ModelsBinding;
import com.bririlin.baoma.databinding.PagerTitleBinding;
import com.bririlin.baoma.databinding.PopupModelTypeBinding;
import com.bririlin.baoma.databinding.TitleLayoutBinding;
import com.bririlin.baoma.databinding.ToolbarButtonsBinding;

/**
 * Tells the data-binding runtime which binding class serves each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for {@code view}, the root of layout {@code layoutId}, or null when the
     * layout has no binding class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be compile-time constants, so this relies on the R.layout fields being
        // final in this module. Each call constructs a new binding around the given view and
        // caches nothing, so two calls for the same view give two separate binding objects.
        switch (layoutId) {
            // The short layout names here and below are used as they stand. Only the case pairs
            // each one with its binding class, so renaming or adding such a layout needs a
            // matching edit in this switch.
            case R.layout.a2:
                return new TitleLayoutBinding(component, view);
            case R.layout.a3:
                return new ContentPanelBindingImpl(component, view);
            case R.layout.a4:
                return new ActivityModelBinding(component, view);
            case R.layout.a5:
                return new ActivitySettingsBinding(component, view);
            case R.layout.a6:
                return new ActivitySplashBinding(component, view);
            case R.layout.a7:
                return new ActivityWebBinding(component, view);
            case R.layout.ay:
                return new FragmentFeedbackBinding(component, view);
            case R.layout.b1:
                return new ModelTypeBinding(component, view);
            case R.layout.b2:
                return new ModelsBinding(component, view);
            case R.layout.b3:
                return new ModelTabBinding(component, view);
            case R.layout.b4:
                return new PagerTitleBinding(component, view);
            case R.layout.b5:
                return new HistoryItemBinding(component, view);
            case R.layout.b6:
                return new KeywordItemBinding(component, view);
            case R.layout.b8:
                return new ModelTypeItemBinding(component, view);
            case R.layout.b9:
                return new ModelTypeRowBinding(component, view);
            // The layout name b_ ends in an underscore and must be written exactly so for the case
            // to compile against R.layout.
            case R.layout.b_:
                return new ModelItemBinding(component, view);
            case R.layout.cl:
                return new PopupModelTypeBinding(component, view);
            case R.layout.main_tab_bar:
                return new MainTabBarBinding(component, view);
            case R.layout.toolbar_buttons:
                return new ToolbarButtonsBinding(component, view);
            case R.layout.fragment_model_edit:
                return new FragmentModelEditBinding(component, view);
            case R.layout.dialog_model_type:
                return new DialogModelTypeBinding(component, view);
            case R.layout.fragment_history:
                return new FragmentHistoryBinding(component, view);
            case R.layout.fragment_browser:
                return new FragmentBrowserBinding(component, view);
            // A binding's class name does not have to follow its layout's name. For example,
            // dialog_search is served by DialogBinding, while fragment_model_edit is served by
            // FragmentModelEditBinding.
            case R.layout.dialog_search:
                return new DialogBinding(component, view);
            // Any layout id not listed falls through to null, including layouts that have no
            // data-binding wrapper. A new bound layout left out of this switch gets no binding
            // from this mapper.
            default:
                return null;
        }
    }
}
