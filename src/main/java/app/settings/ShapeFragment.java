/*
 * Lets the image crop screen pick one of four crop shapes, coded 1 to 4 for rectangle, square,
 * oval and circle. The starting code comes from the arguments, and each option view is tagged with
 * its code. A click moves the orange icon from the old shape to the new one, then passes the code
 * to the hosting ImageCropActivity.
 */
package app.settings;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.ImageCropActivity;

import app.ui.binding.ShapePickerBinding;

public class ShapeFragment extends Fragment implements View.OnClickListener {

    /**
     * A code outside 1 to 4 leaves every icon plain until the first click. This includes 0, which
     * getInt returns when the "shape" key is absent.
     */
    private int shape;           // Current shape value
    private ShapePickerBinding binding; // Data binding instance

    /** Factory method to create new instance */
    public static ShapeFragment newInstance(int shape){
        ShapeFragment shapeFragment = new ShapeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shape", shape);
        shapeFragment.setArguments(bundle);
        return shapeFragment;
    }

    /** Updates the active shape's icon color */
    private void updateShapeIcon(boolean active){
        // Only the icon for the current shape is changed, so callers clear the old one before
        // changing shape.
        switch (shape){
            case 1: // Rectangle
                binding.rectangleIcon.setImageResource(
                        active ? R.drawable.ic_shape_rectangle_orange
                                : R.drawable.ic_shape_rectangle);
                break;
            case 2: // Square
                binding.squareIcon.setImageResource(
                        active ? R.drawable.ic_shape_square_orange
                                : R.drawable.ic_shape_square);
                break;
            case 3: // Oval
                binding.ovalIcon.setImageResource(
                        active ? R.drawable.ic_shape_oval_orange
                                : R.drawable.ic_shape_oval);
                break;
            case 4: // Circle
                binding.circleIcon.setImageResource(
                        active ? R.drawable.ic_shape_circle_orange
                                : R.drawable.ic_shape_circle);
                break;
        }
    }

    /** Handles shape selection */
    @Override
    public void onClick(View v) {
        // Tags are boxed Integers, so toString gives "2" for the square and valueOf parses it back
        // to 2.
        int tag = Integer.valueOf(v.getTag().toString());
        if(tag != shape){

            // The old icon is reset while shape still holds the previous code. The cast below
            // requires an ImageCropActivity host.
            updateShapeIcon(false);
            shape = tag;
            updateShapeIcon(true);
            ((ImageCropActivity) getActivity()).applyShape(shape);
        }
    }

    /** Creates and manages the view hierarchy */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the code stored by newInstance; without arguments, getArguments returns null here.
        shape = getArguments().getInt("shape");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shape, container, false);

        // Set up shape options
        binding.rectangleOption.setTag(1);
        binding.squareOption.setTag(2);
        binding.ovalOption.setTag(3);
        binding.circleOption.setTag(4);

        // Set click listeners
        binding.rectangleOption.setOnClickListener(this);
        binding.squareOption.setOnClickListener(this);
        binding.ovalOption.setOnClickListener(this);
        binding.circleOption.setOnClickListener(this);

        // Initialize current selection
        updateShapeIcon(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
