package data;

import android.util.Pair;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * The crop window's settings that ImageCropActivity keeps: its shape, and whether it keeps the
 * aspectRatio (width, height).
 */
public class CropOptions {
    public boolean fixAspectRatio;
    public Pair<Integer, Integer> aspectRatio = new Pair<>(1, 1);
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
}
