package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obrovo.app_icon.databinding.FragmentPhotoBinding
import util.ImagePicker

/**
 * The Photo tab: a photo from the album or the camera, cropped, becomes the icon's background.
 * The results go to EditActivity.onActivityResult under these request codes.
 */
class IconStyleFragment : Fragment() {

    companion object {
        fun galleryRequestCode() = 1001

        fun cameraRequestCode() = 1002

        fun cropRequestCode() = 1003
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPhotoBinding.inflate(inflater, container, false)
        binding.albumImage.setOnClickListener { ImagePicker.openGallery(this) }
        binding.filmingImage.setOnClickListener { ImagePicker.openCamera(this) }
        return binding.root
    }
}
