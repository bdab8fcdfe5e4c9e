package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** Makes a new, empty image file in Pictures/<folder> under external storage, the folder My Work lists. */
public class ImageFileCreator {
    public static File createImageFile(Context context, String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + folderName);
        folder.mkdirs();
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        try {
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
