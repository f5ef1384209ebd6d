/*
 * Presents a horizontally scrolling row of ten aspect-ratio labels for the image crop screen and
 * tracks the chosen one as a string such as "16:9" or "FREE". The starting ratio comes from the
 * arguments written by newInstance. onCreateView highlights it, tags each label with its ratio
 * string and schedules a scroll that brings it into view. A click moves the highlight to the
 * tapped label and reports the new ratio to the hosting ImageCropActivity. The ratio strings must
 * match across the tags and both switch statements, or a label is neither highlighted nor scrolled
 * to.
 */
package app.settings;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.ImageCropActivity;

import app.ui.binding.ScrollableTextBinding;

import app.helpers.DisplayUtils;

public class RatioFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds one of the ten tag strings; any other value makes getSelectedLeft return 0 and
     * updateTextColor do nothing.
     */
    private String ratio;
    private ScrollableTextBinding binding;

    /**
     * Gets the left position of the parent of the selected ratio TextView.
     */
    private int getSelectedLeft() {
        // The offset comes from each label's parent, not the label itself, so the scroll lines up
        // the whole item container.
        switch (ratio) {
            case "FREE":
                return ((ViewGroup) binding.textTen.getParent()).getLeft();
            case "16:9":
                return ((ViewGroup) binding.textTwo.getParent()).getLeft();
            case "1:1":
                return ((ViewGroup) binding.textOne.getParent()).getLeft();
            case "5:4":
                return ((ViewGroup) binding.textEight.getParent()).getLeft();
            case "4:3":
                return ((ViewGroup) binding.textSix.getParent()).getLeft();
            case "3:2":
                return ((ViewGroup) binding.textFour.getParent()).getLeft();
            case "2:3":
                return ((ViewGroup) binding.textThree.getParent()).getLeft();
            case "3:4":
                return ((ViewGroup) binding.textFive.getParent()).getLeft();
            case "4:5":
                return ((ViewGroup) binding.textSeven.getParent()).getLeft();
            case "9:16":
                return ((ViewGroup) binding.textNine.getParent()).getLeft();
            default:
                // An unknown ratio yields 0, which makes scrollToSelected scroll by nothing.
                return 0;
        }
    }

    private void scrollToSelected() {
        int left = getSelectedLeft();
        // The pixel size of 60 dp depends on density: at 3.0 it is 180 px. A label at 500 px then
        // scrolls by 320 px, while one at 100 px is below the offset and scrolls by the full 100
        // px.
        int offset= DisplayUtils.dpToPx(getActivity(),60);
        if(left>=offset){
            //leave a 60dp margin before the selected item
            left-=offset;
        }
        // smoothScrollBy moves relative to the current scroll position, so the distance computed
        // above assumes the row is still at its start.
        binding.scrollView.smoothScrollBy(left, 0);
    }
    /**
     * Puts the ratio under the "ratio" key that onCreateView reads; creating the fragment without
     * these arguments leaves getArguments returning null there.
     */
    public static RatioFragment newInstance(String ratio){
        RatioFragment ratioFragment = new RatioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ratio",ratio);
        ratioFragment.setArguments(bundle);
        return ratioFragment;
    }

    private void updateTextColor(boolean active){
            int textColor;
            switch (ratio){
                case "1:1":
                    // Orange marks the current ratio and white_grey an unselected one; only the
                    // label for the current ratio is touched.
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
                    binding.textOne.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "16:9":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
        
                    binding.textTwo.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "2:3":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;

                    binding.textThree.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "3:2":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
        
                    binding.textFour.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "3:4":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
        
                    binding.textFive.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "4:3":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
        
                    binding.textSix.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "4:5":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
        
                    binding.textSeven.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "5:4":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
        
                    binding.textEight.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "9:16":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;

                    binding.textNine.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
                case "FREE":
                    textColor=active?R.color.sunset_orange:R.color.white_grey;
        
                    binding.textTen.setTextColor(ContextCompat.getColor(getActivity(), textColor));
                    break;
            }
    }
    @Override
    public void onClick(View v) {
        // The tag is the ratio string set in onCreateView; clicking the label that is already
        // selected does nothing.
        String tag=v.getTag().toString();
        if(!tag.equals(ratio)){
            // The old label is greyed before ratio changes, because updateTextColor picks its
            // label from ratio.
            updateTextColor(false);
                ratio=tag;
            // Then the new label is highlighted. The cast that follows requires the host to be an
            // ImageCropActivity.
            updateTextColor(true);
            ((ImageCropActivity)getActivity()).applyRatio(ratio);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ratio = getArguments().getString("ratio");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ratio, container, false);

        // The highlight is applied before the tags are set, which works because updateTextColor
        // relies on ratio, not on tags.
        updateTextColor(true);
        // Set tags for click listeners
        binding.textOne.setTag("1:1");
        binding.textTwo.setTag("16:9");
        binding.textThree.setTag("2:3");
        binding.textFour.setTag("3:2");
        binding.textFive.setTag("3:4");
        binding.textSix.setTag("4:3");
        binding.textSeven.setTag("4:5");
        binding.textEight.setTag("5:4");
        binding.textNine.setTag("9:16");
        binding.textTen.setTag("FREE");

        // Set click listeners
        binding.textOne.setOnClickListener(this);
        binding.textTwo.setOnClickListener(this);
        binding.textThree.setOnClickListener(this);
        binding.textFour.setOnClickListener(this);
        binding.textFive.setOnClickListener(this);
        binding.textSix.setOnClickListener(this);
        binding.textSeven.setOnClickListener(this);
        binding.textEight.setOnClickListener(this);
        binding.textNine.setOnClickListener(this);
        binding.textTen.setOnClickListener(this);
        // getLeft reads 0 until the row has been laid out, so the scroll runs 100 ms later rather
        // than now.
        binding.scrollView.postDelayed(this::scrollToSelected, 100);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
