package unnamed;

import android.view.View;
import android.widget.Toast;

import com.AlleNor.CalligraphyName.FullImageActivity;

/** Sends the image to WhatsApp when it is installed, else says that it is not. */
public class WhatsappShareClickListener extends ShareClickListener {
    public WhatsappShareClickListener(FullImageActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        if (FullImageActivity.isWhatsappInstalled(activity)) {
            share("com.whatsapp");
        } else {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
