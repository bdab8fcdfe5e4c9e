/*
 * Runs the main editing screen: a StickerView canvas on which the user layers text stickers, image
 * stickers, cropped photos and brush strokes over a chosen background, then saves the result.
 * Button handlers either fill a reusable sticker dialog or toggle one shared horizontal list,
 * optionsList, whose contents follow panelMode. Text editing, photo picking, cropping and effects
 * run in other activities, and their results come back through onActivityResult by request code.
 * The static pendingAction decides what a finished crop is used for. Interstitials are loaded in
 * onCreate, and saveImage shows a loaded one in place of saving.
 */
package com.AlleNor.CalligraphyName;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AlleNor.CalligraphyName.util.CustomPage;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;

import unnamed.ImageFileCreator;
import unnamed.AppHelper;
import unnamed.StickerIcon;
import unnamed.CopyIconAction;
import androidx.core.app.ActivityCompat;
import unnamed.DeleteIconAction;
import unnamed.DrawableSticker;
import unnamed.FlipIconAction;
import unnamed.BaseActivity;
import unnamed.BannerAdListener;
import unnamed.Sticker;
import unnamed.LogoClickListener;
import unnamed.StickerEventListener;
import unnamed.MenuItemClickListener;
import unnamed.AdMobListener;
import unnamed.TextSticker;
import unnamed.FacebookAdListener;
import unnamed.ScaleIconAction;
import unnamed.CloseClickListener;
import unnamed.ExitYesListener;
import unnamed.ExitNoListener;
import androidx.core.content.ContextCompat;
import unnamed.BackgroundItemListener;
import unnamed.BrushItemListener;
import unnamed.GradientItemListener;
import unnamed.StickerItemListener;
import unnamed.TextureItemListener;

/**
 * Activity hosting the editor. Its fields and nested adapters are public, and several listener
 * classes are constructed with this activity or with an adapter.
 */
public class MainActivity extends BaseActivity {
    /**
     * Tag for Log calls; the crop-result path is the one place here that uses it.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    //Button Mode
    public static final int MODE_BG = 1, TEXTADD = 0;
    /**
     * Request code for the storage-permission requests made from onCreate, saveImage and
     * testGallery. onRequestPermissionsResult matches it but does not act on the outcome.
     */
    private static final int REQUEST_SAVE = 110;
    /**
     * Further panelMode values. Together with MODE_BG they let a second tap on the same button
     * hide optionsList, while a tap on a different button switches its contents.
     */
    public static final int MODE_TEXTURE = 4, MODE_MAGIC_BRUSH = 6;
    /**
     * Equals UCrop's own request code, which uCrop.start uses, so the crop result arrives in the
     * REQUEST_CROP case of onActivityResult.
     */
    public static final int REQUEST_CROP = 69;
    /**
     * Request code for the system image picker started by testGallery.
     */
    public static final int PICK_IMAGE_REQUEST = 100;
    /**
     * Request code for EditTextActivity. Its result carries the text, font, color and whether to
     * add a new sticker or update the selected one.
     */
    private static final int REQUEST_EDIT_ITEM = 111;
    /**
     * Request code for EffectsActivity, which the crop result launches when pendingAction is 3.
     */
    private static final int REQUEST_EDIT_ITEM_EFFECT = 108;
    // pendingAction: 1 idle, 2 set background image, 3 add photo through effects, 4 set bitmap of text sticker
    public static int requestCode = 999, pendingAction = 1;
    /**
     * Shared static typeface, set to font1.ttf in onCreate. Text stickers built here load their
     * own font from fontId instead.
     */
    public static Typeface typeface;
    /**
     * When this is 1, updateTextSticker calls clearEffect on the selected text sticker before
     * recoloring it. Other values leave any effect in place.
     */
    public static int textMode = 0;
    /**
     * Counts testSymbol taps. Being static, it keeps counting across instances of this activity
     * within the process.
     */
    public static int symbolIndex = 0;
    /**
     * Static, so other classes can reach it; this activity itself never assigns or reads it.
     */
    public static Shader shader;
    /**
     * Holds the last decoded crop result. After EffectsActivity returns OK, photoView displays
     * whatever this static holds at that moment.
     */
    public static Bitmap bitmap;
    public LinearLayout adLayout;
    public InterstitialAd adMobInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public AdRequest adRequest;
    public FirebaseAnalytics analytics;
    /**
     * Built once in onCreate and reused by showStickerDialog, which installs a fresh adapter each
     * time the dialog opens.
     */
    public Dialog selectStickerDialog;
    public ImageView backgroundImage, logoView;
    public ImageView backgroundButton, addPhotoButton, addTextButton, stickerButton, textureButton, gradientButton;
    /**
     * Holds the image that becomes a DrawableSticker after a round trip through the effects
     * screen.
     */
    public PhotoView photoView;
    /**
     * The single shared list under the buttons. panelMode records which set of items it was last
     * filled with.
     */
    public RecyclerView optionsList;
    public StickerView stickerView;
    /**
     * Text from the launching intent's "Text" extra; when it is non-empty it becomes the first
     * sticker.
     */
    public String initialText;
    /**
     * updateTextSticker casts this field to TextSticker and edits it, rather than the sticker
     * returned by stickerView.
     */
    public Sticker currentSticker;
    public AppHelper helper;
    /**
     * Drawing surface for the magic brush. testMagicBrush is the only handler that passes true to
     * setPenModeSelected; every other button handler passes false.
     */
    public CustomPage brushPage;
    /**
     * fontId picks the asset "font" + fontId + ".ttf", so 3 loads font3.ttf. colorId indexes
     * colorIds, and 0 means "use colorCode if it is set". Both come from the EditTextActivity
     * result.
     */
    public int fontId = 0, colorId = 0;

    /**
     * Holds MODE_BG, MODE_TEXTURE or MODE_MAGIC_BRUSH once a panel button has been tapped. It
     * starts at 0, which matches none of those panel modes.
     */
    public int panelMode = 0;
    /**
     * Hex color string handed to Color.parseColor when colorId is 0. It must be non-null on that
     * path, because isEmpty is called on it.
     */
    public String colorCode;
    public int placeholderColor = 0xffaaaaaa;
    /**
     * Filled with 1 through 50 in onCreate, giving 50 entries.
     */
    public List<Integer> numbers = new ArrayList<>();
    /**
     * Copied from the "number_id" extra of the text-editor result. A value of 1 routes the text to
     * updateTextSticker; any other value routes it to addTextSticker.
     */
    public int numberId = 0;

    /**
     * 42 general stickers, shown by testSticker in the 3-column dialog grid, which gives 14 full
     * rows.
     */
    public final int[] stickerResIds = {
            R.drawable.sticker_sticker1, R.drawable.sticker_sticker2, R.drawable.sticker_sticker3,
            R.drawable.sticker_sticker4, R.drawable.sticker_sticker5, R.drawable.sticker_sticker6,
            R.drawable.sticker_sticker7, R.drawable.sticker_sticker8, R.drawable.sticker_sticker9,
            R.drawable.sticker_sticker10, R.drawable.sticker_sticker11, R.drawable.sticker_sticker12,
            R.drawable.sticker_sticker13, R.drawable.sticker_sticker14, R.drawable.sticker_sticker15,
            R.drawable.sticker_sticker16, R.drawable.sticker_sticker17, R.drawable.sticker_sticker18,
            R.drawable.sticker_sticker19, R.drawable.sticker_sticker20, R.drawable.sticker_sticker21,
            R.drawable.sticker_sticker22, R.drawable.sticker_sticker23, R.drawable.sticker_sticker24,
            R.drawable.sticker_sticker25, R.drawable.sticker_sticker26, R.drawable.sticker_sticker27,
            R.drawable.sticker_sticker28, R.drawable.sticker_sticker29, R.drawable.sticker_sticker30,
            R.drawable.sticker_sticker31, R.drawable.sticker_sticker32, R.drawable.sticker_sticker33,
            R.drawable.sticker_sticker34, R.drawable.sticker_sticker35, R.drawable.sticker_sticker36,
            R.drawable.sticker_sticker37, R.drawable.sticker_sticker38, R.drawable.sticker_sticker39,
            R.drawable.sticker_sticker40, R.drawable.sticker_sticker41, R.drawable.sticker_sticker42,
    };

    /**
     * 95 couple stickers for testCouple. In the 3-column dialog that makes 31 full rows plus one
     * row of 2.
     */
    public final int[] coupleStickerIds = {
            R.drawable.sticker_cou1, R.drawable.sticker_cou2, R.drawable.sticker_cou3,
            R.drawable.sticker_cou4, R.drawable.sticker_cou5, R.drawable.sticker_cou6,
            R.drawable.sticker_cou7, R.drawable.sticker_cou8, R.drawable.sticker_cou9,
            R.drawable.sticker_cou10, R.drawable.sticker_cou11, R.drawable.sticker_cou12,
            R.drawable.sticker_cou13, R.drawable.sticker_cou14, R.drawable.sticker_cou15,
            R.drawable.sticker_cou16, R.drawable.sticker_cou17, R.drawable.sticker_cou18,
            R.drawable.sticker_cou19, R.drawable.sticker_cou20, R.drawable.sticker_cou21,
            R.drawable.sticker_cou22, R.drawable.sticker_cou23, R.drawable.sticker_cou24,
            R.drawable.sticker_cou25, R.drawable.sticker_cou26, R.drawable.sticker_cou27,
            R.drawable.sticker_cou28, R.drawable.sticker_cou29, R.drawable.sticker_cou30,
            R.drawable.sticker_cou31, R.drawable.sticker_cou32, R.drawable.sticker_cou33,
            R.drawable.sticker_cou34, R.drawable.sticker_cou35, R.drawable.sticker_cou36,
            R.drawable.sticker_cou37, R.drawable.sticker_cou38, R.drawable.sticker_cou39,
            R.drawable.sticker_cou40, R.drawable.sticker_cou41, R.drawable.sticker_cou42,
            R.drawable.sticker_cou43, R.drawable.sticker_cou44, R.drawable.sticker_cou45,
            R.drawable.sticker_cou46, R.drawable.sticker_cou47, R.drawable.sticker_cou48,
            R.drawable.sticker_cou49, R.drawable.sticker_cou50, R.drawable.sticker_cou51,
            R.drawable.sticker_cou52, R.drawable.sticker_cou53, R.drawable.sticker_cou54,
            R.drawable.sticker_cou55, R.drawable.sticker_cou56, R.drawable.sticker_cou57,
            R.drawable.sticker_cou58, R.drawable.sticker_cou59, R.drawable.sticker_cou60,
            R.drawable.sticker_cou61, R.drawable.sticker_cou62, R.drawable.sticker_cou63,
            R.drawable.sticker_cou64, R.drawable.sticker_cou65, R.drawable.sticker_cou66,
            R.drawable.sticker_cou67, R.drawable.sticker_cou68, R.drawable.sticker_cou69,
            R.drawable.sticker_cou70, R.drawable.sticker_cou71, R.drawable.sticker_cou72,
            R.drawable.sticker_cou73, R.drawable.sticker_cou74, R.drawable.sticker_cou75,
            R.drawable.sticker_cou76, R.drawable.sticker_cou77, R.drawable.sticker_cou78,
            R.drawable.sticker_cou79, R.drawable.sticker_cou80, R.drawable.sticker_cou81,
            R.drawable.sticker_cou82, R.drawable.sticker_cou83, R.drawable.sticker_cou84,
            R.drawable.sticker_cou85, R.drawable.sticker_cou86, R.drawable.sticker_cou87,
            R.drawable.sticker_cou88, R.drawable.sticker_cou89, R.drawable.sticker_cou90,
            R.drawable.sticker_cou91, R.drawable.sticker_cou92, R.drawable.sticker_cou93,
            R.drawable.sticker_cou94, R.drawable.sticker_cou95,};

    /**
     * 59 feather stickers for testFeater.
     */
    public final int[] featherStickerIds = {
            R.drawable.sticker_fe1, R.drawable.sticker_fe2, R.drawable.sticker_fe3,
            R.drawable.sticker_fe4, R.drawable.sticker_fe5, R.drawable.sticker_fe6,
            R.drawable.sticker_fe7, R.drawable.sticker_fe8, R.drawable.sticker_fe9,
            R.drawable.sticker_fe10, R.drawable.sticker_fe11, R.drawable.sticker_fe12,
            R.drawable.sticker_fe13, R.drawable.sticker_fe14, R.drawable.sticker_fe15,
            R.drawable.sticker_fe16, R.drawable.sticker_fe17, R.drawable.sticker_fe18,
            R.drawable.sticker_fe19, R.drawable.sticker_fe20, R.drawable.sticker_fe21,
            R.drawable.sticker_fe22, R.drawable.sticker_fe23, R.drawable.sticker_fe24,
            R.drawable.sticker_fe25, R.drawable.sticker_fe26, R.drawable.sticker_fe27,
            R.drawable.sticker_fe28, R.drawable.sticker_fe29, R.drawable.sticker_fe30,
            R.drawable.sticker_fe31, R.drawable.sticker_fe32, R.drawable.sticker_fe33,
            R.drawable.sticker_fe34, R.drawable.sticker_fe35, R.drawable.sticker_fe36,
            R.drawable.sticker_fe37, R.drawable.sticker_fe38, R.drawable.sticker_fe39,
            R.drawable.sticker_fe40, R.drawable.sticker_fe41, R.drawable.sticker_fe42,
            R.drawable.sticker_fe43, R.drawable.sticker_fe44, R.drawable.sticker_fe45,
            R.drawable.sticker_fe46, R.drawable.sticker_fe47, R.drawable.sticker_fe48,
            R.drawable.sticker_fe49, R.drawable.sticker_fe50, R.drawable.sticker_fe51,
            R.drawable.sticker_fe52, R.drawable.sticker_fe53, R.drawable.sticker_fe54,
            R.drawable.sticker_fe55, R.drawable.sticker_fe56, R.drawable.sticker_fe57,
            R.drawable.sticker_fe58, R.drawable.sticker_fe59};
    /**
     * 68 heart stickers for testHeart.
     */
    public final int[] heartStickerIds = {
            R.drawable.sticker_he1, R.drawable.sticker_he2, R.drawable.sticker_he3,
            R.drawable.sticker_he4, R.drawable.sticker_he5, R.drawable.sticker_he6,
            R.drawable.sticker_he7, R.drawable.sticker_he8, R.drawable.sticker_he9,
            R.drawable.sticker_he10, R.drawable.sticker_he11, R.drawable.sticker_he12,
            R.drawable.sticker_he13, R.drawable.sticker_he14, R.drawable.sticker_he15,
            R.drawable.sticker_he16, R.drawable.sticker_he17, R.drawable.sticker_he18,
            R.drawable.sticker_he19, R.drawable.sticker_he20, R.drawable.sticker_he21,
            R.drawable.sticker_he22, R.drawable.sticker_he23, R.drawable.sticker_he24,
            R.drawable.sticker_he25, R.drawable.sticker_he26, R.drawable.sticker_he27,
            R.drawable.sticker_he28, R.drawable.sticker_he29, R.drawable.sticker_he30,
            R.drawable.sticker_he31, R.drawable.sticker_he32, R.drawable.sticker_he33,
            R.drawable.sticker_he34, R.drawable.sticker_he35, R.drawable.sticker_he36,
            R.drawable.sticker_he37, R.drawable.sticker_he38, R.drawable.sticker_he39,
            R.drawable.sticker_he40, R.drawable.sticker_he41, R.drawable.sticker_he42,
            R.drawable.sticker_he43, R.drawable.sticker_he44, R.drawable.sticker_he45,
            R.drawable.sticker_he46, R.drawable.sticker_he47, R.drawable.sticker_he48,
            R.drawable.sticker_he49, R.drawable.sticker_he50, R.drawable.sticker_he51,
            R.drawable.sticker_he52, R.drawable.sticker_he53, R.drawable.sticker_he54,
            R.drawable.sticker_he55, R.drawable.sticker_he56, R.drawable.sticker_he57,
            R.drawable.sticker_he58, R.drawable.sticker_he59, R.drawable.sticker_he60,
            R.drawable.sticker_he61, R.drawable.sticker_he62, R.drawable.sticker_he63,
            R.drawable.sticker_he64, R.drawable.sticker_he65, R.drawable.sticker_he66,
            R.drawable.sticker_he67, R.drawable.sticker_he68};
    /**
     * 55 stroke stickers for testStroke.
     */
    public final int[] strokeStickerIds = {
            R.drawable.sticker_strok1, R.drawable.sticker_strok2, R.drawable.sticker_strok3,
            R.drawable.sticker_strok4, R.drawable.sticker_strok5, R.drawable.sticker_strok6,
            R.drawable.sticker_strok7, R.drawable.sticker_strok8, R.drawable.sticker_strok9,
            R.drawable.sticker_strok10, R.drawable.sticker_strok11, R.drawable.sticker_strok12,
            R.drawable.sticker_strok13, R.drawable.sticker_strok14, R.drawable.sticker_strok15,
            R.drawable.sticker_strok16, R.drawable.sticker_strok17, R.drawable.sticker_strok18,
            R.drawable.sticker_strok19, R.drawable.sticker_strok20, R.drawable.sticker_strok21,
            R.drawable.sticker_strok22, R.drawable.sticker_strok23, R.drawable.sticker_strok24,
            R.drawable.sticker_strok25, R.drawable.sticker_strok26, R.drawable.sticker_strok27,
            R.drawable.sticker_strok28, R.drawable.sticker_strok29, R.drawable.sticker_strok30,
            R.drawable.sticker_strok31, R.drawable.sticker_strok32, R.drawable.sticker_strok33,
            R.drawable.sticker_strok34, R.drawable.sticker_strok35, R.drawable.sticker_strok36,
            R.drawable.sticker_strok37, R.drawable.sticker_strok38, R.drawable.sticker_strok39,
            R.drawable.sticker_strok40, R.drawable.sticker_strok41, R.drawable.sticker_strok42,
            R.drawable.sticker_strok43, R.drawable.sticker_strok44, R.drawable.sticker_strok45,
            R.drawable.sticker_strok46, R.drawable.sticker_strok47, R.drawable.sticker_strok48,
            R.drawable.sticker_strok49, R.drawable.sticker_strok50, R.drawable.sticker_strok51,
            R.drawable.sticker_strok52, R.drawable.sticker_strok53, R.drawable.sticker_strok54,
            R.drawable.sticker_strok55};
    /**
     * 150 symbol stickers for testSymbol. After sticker_symbol147 the list continues with 155, 156
     * and 157, so index 147 holds sticker_symbol155.
     */
    public final int[] symbolStickerIds = {
            R.drawable.sticker_symbol1, R.drawable.sticker_symbol2, R.drawable.sticker_symbol3,
            R.drawable.sticker_symbol4, R.drawable.sticker_symbol5, R.drawable.sticker_symbol6,
            R.drawable.sticker_symbol7, R.drawable.sticker_symbol8, R.drawable.sticker_symbol9,
            R.drawable.sticker_symbol10, R.drawable.sticker_symbol11, R.drawable.sticker_symbol12,
            R.drawable.sticker_symbol13, R.drawable.sticker_symbol14, R.drawable.sticker_symbol15,
            R.drawable.sticker_symbol16, R.drawable.sticker_symbol17, R.drawable.sticker_symbol18,
            R.drawable.sticker_symbol19, R.drawable.sticker_symbol20, R.drawable.sticker_symbol21,
            R.drawable.sticker_symbol22, R.drawable.sticker_symbol23, R.drawable.sticker_symbol24,
            R.drawable.sticker_symbol25, R.drawable.sticker_symbol26, R.drawable.sticker_symbol27,
            R.drawable.sticker_symbol28, R.drawable.sticker_symbol29, R.drawable.sticker_symbol30,
            R.drawable.sticker_symbol31, R.drawable.sticker_symbol32, R.drawable.sticker_symbol33,
            R.drawable.sticker_symbol34, R.drawable.sticker_symbol35, R.drawable.sticker_symbol36,
            R.drawable.sticker_symbol37, R.drawable.sticker_symbol38, R.drawable.sticker_symbol39,
            R.drawable.sticker_symbol40, R.drawable.sticker_symbol41, R.drawable.sticker_symbol42,
            R.drawable.sticker_symbol43, R.drawable.sticker_symbol44, R.drawable.sticker_symbol45,
            R.drawable.sticker_symbol46, R.drawable.sticker_symbol47, R.drawable.sticker_symbol48,
            R.drawable.sticker_symbol49, R.drawable.sticker_symbol50, R.drawable.sticker_symbol51,
            R.drawable.sticker_symbol52, R.drawable.sticker_symbol53, R.drawable.sticker_symbol54,
            R.drawable.sticker_symbol55, R.drawable.sticker_symbol56, R.drawable.sticker_symbol57,
            R.drawable.sticker_symbol58, R.drawable.sticker_symbol59, R.drawable.sticker_symbol60,
            R.drawable.sticker_symbol61, R.drawable.sticker_symbol62, R.drawable.sticker_symbol63,
            R.drawable.sticker_symbol64, R.drawable.sticker_symbol65, R.drawable.sticker_symbol66,
            R.drawable.sticker_symbol67, R.drawable.sticker_symbol68, R.drawable.sticker_symbol69,
            R.drawable.sticker_symbol70, R.drawable.sticker_symbol71, R.drawable.sticker_symbol72,
            R.drawable.sticker_symbol73, R.drawable.sticker_symbol74, R.drawable.sticker_symbol75,
            R.drawable.sticker_symbol76, R.drawable.sticker_symbol77, R.drawable.sticker_symbol78,
            R.drawable.sticker_symbol79, R.drawable.sticker_symbol80, R.drawable.sticker_symbol81,
            R.drawable.sticker_symbol82, R.drawable.sticker_symbol83, R.drawable.sticker_symbol84,
            R.drawable.sticker_symbol85, R.drawable.sticker_symbol86, R.drawable.sticker_symbol87,
            R.drawable.sticker_symbol88, R.drawable.sticker_symbol89, R.drawable.sticker_symbol90,
            R.drawable.sticker_symbol91, R.drawable.sticker_symbol92, R.drawable.sticker_symbol93,
            R.drawable.sticker_symbol94, R.drawable.sticker_symbol95, R.drawable.sticker_symbol96,
            R.drawable.sticker_symbol97, R.drawable.sticker_symbol98, R.drawable.sticker_symbol99,
            R.drawable.sticker_symbol100, R.drawable.sticker_symbol101, R.drawable.sticker_symbol102,
            R.drawable.sticker_symbol103, R.drawable.sticker_symbol104, R.drawable.sticker_symbol105,
            R.drawable.sticker_symbol106, R.drawable.sticker_symbol107, R.drawable.sticker_symbol108,
            R.drawable.sticker_symbol109, R.drawable.sticker_symbol110, R.drawable.sticker_symbol111,
            R.drawable.sticker_symbol112, R.drawable.sticker_symbol113, R.drawable.sticker_symbol114,
            R.drawable.sticker_symbol115, R.drawable.sticker_symbol116, R.drawable.sticker_symbol117,
            R.drawable.sticker_symbol118, R.drawable.sticker_symbol119, R.drawable.sticker_symbol120,
            R.drawable.sticker_symbol121, R.drawable.sticker_symbol122, R.drawable.sticker_symbol123,
            R.drawable.sticker_symbol124, R.drawable.sticker_symbol125, R.drawable.sticker_symbol126,
            R.drawable.sticker_symbol127, R.drawable.sticker_symbol128, R.drawable.sticker_symbol129,
            R.drawable.sticker_symbol130, R.drawable.sticker_symbol131, R.drawable.sticker_symbol132,
            R.drawable.sticker_symbol133, R.drawable.sticker_symbol134, R.drawable.sticker_symbol135,
            R.drawable.sticker_symbol136, R.drawable.sticker_symbol137, R.drawable.sticker_symbol138,
            R.drawable.sticker_symbol139, R.drawable.sticker_symbol140, R.drawable.sticker_symbol141,
            R.drawable.sticker_symbol142, R.drawable.sticker_symbol143, R.drawable.sticker_symbol144,
            R.drawable.sticker_symbol145, R.drawable.sticker_symbol146, R.drawable.sticker_symbol147,
            R.drawable.sticker_symbol155, R.drawable.sticker_symbol156
            , R.drawable.sticker_symbol157
    };
    /**
     * 29 dragon stickers for testDragon.
     */
    public final int[] dragonStickerIds = {
            R.drawable.sticker_dragon1, R.drawable.sticker_dragon2, R.drawable.sticker_dragon3,
            R.drawable.sticker_dragon4, R.drawable.sticker_dragon5, R.drawable.sticker_dragon6,
            R.drawable.sticker_dragon7, R.drawable.sticker_dragon8, R.drawable.sticker_dragon9,
            R.drawable.sticker_dragon10, R.drawable.sticker_dragon11, R.drawable.sticker_dragon12,
            R.drawable.sticker_dragon13, R.drawable.sticker_dragon14, R.drawable.sticker_dragon15,
            R.drawable.sticker_dragon16, R.drawable.sticker_dragon17, R.drawable.sticker_dragon18,
            R.drawable.sticker_dragon19, R.drawable.sticker_dragon20, R.drawable.sticker_dragon21,
            R.drawable.sticker_dragon22, R.drawable.sticker_dragon23, R.drawable.sticker_dragon24,
            R.drawable.sticker_dragon25, R.drawable.sticker_dragon26, R.drawable.sticker_dragon27,
            R.drawable.sticker_dragon28, R.drawable.sticker_dragon29};
    /**
     * 12 brush images, listed by testMagicBrush through BrushAdapter.
     */
    public final int[] brushIds = {
            R.drawable.magic_brush1,
            R.drawable.magic_brush2,
            R.drawable.magic_brush3,
            R.drawable.magic_brush4,
            R.drawable.magic_brush5,
            R.drawable.magic_brush6,
            R.drawable.magic_brush7,
            R.drawable.magic_brush8,
            R.drawable.magic_brush9,
            R.drawable.magic_brush10,
            R.drawable.magic_brush11,
            R.drawable.magic_brush12
    };
    /**
     * Twenty text colors indexed by colorId, so the valid range is 0 to 19. Index 0
     * (R.color.color1) is also the fallback when colorId is 0 and colorCode is empty.
     */
    public final int[] colorIds = {
            R.color.color1, R.color.color2, R.color.color3,
            R.color.color4, R.color.color5, R.color.color6,
            R.color.color7, R.color.color8, R.color.color9,
            R.color.color10, R.color.color11, R.color.color12,
            R.color.color13, R.color.color14, R.color.color15,
            R.color.color16, R.color.color17, R.color.color18,
            R.color.color19, R.color.color20
    };
    /**
     * 42 entries: gallery_bg at index 0, then big1 to big41 at indices 1 to 41. That is why
     * onCreate's backgroundIds[3] is big3.
     */
    public final int[] backgroundIds = {
            R.drawable.gallery_bg,
            R.drawable.big1, R.drawable.big2, R.drawable.big3,
            R.drawable.big4, R.drawable.big5, R.drawable.big6,
            R.drawable.big7, R.drawable.big8, R.drawable.big9,
            R.drawable.big10, R.drawable.big11, R.drawable.big12,
            R.drawable.big13, R.drawable.big14, R.drawable.big15,
            R.drawable.big16, R.drawable.big17, R.drawable.big18,
            R.drawable.big19, R.drawable.big20, R.drawable.big21,
            R.drawable.big22, R.drawable.big23, R.drawable.big24,
            R.drawable.big25, R.drawable.big26, R.drawable.big27,
            R.drawable.big28, R.drawable.big29, R.drawable.big30,
            R.drawable.big31, R.drawable.big32, R.drawable.big33,
            R.drawable.big34, R.drawable.big35, R.drawable.big36,
            R.drawable.big37, R.drawable.big38, R.drawable.big39,
            R.drawable.big40, R.drawable.big41,
    };
    /**
     * 41 gradients, with grdnt1 at index 0, listed by testGradiant.
     */
    public final int[] gradientIds = {
            R.drawable.grdnt1, R.drawable.grdnt2, R.drawable.grdnt3,
            R.drawable.grdnt4, R.drawable.grdnt5, R.drawable.grdnt6,
            R.drawable.grdnt7, R.drawable.grdnt8, R.drawable.grdnt9,
            R.drawable.grdnt10, R.drawable.grdnt11, R.drawable.grdnt12,
            R.drawable.grdnt13, R.drawable.grdnt14, R.drawable.grdnt15,
            R.drawable.grdnt16, R.drawable.grdnt17, R.drawable.grdnt18,
            R.drawable.grdnt19, R.drawable.grdnt20, R.drawable.grdnt21,
            R.drawable.grdnt22, R.drawable.grdnt23, R.drawable.grdnt24,
            R.drawable.grdnt25, R.drawable.grdnt26, R.drawable.grdnt27,
            R.drawable.grdnt28, R.drawable.grdnt29, R.drawable.grdnt30,
            R.drawable.grdnt31, R.drawable.grdnt32, R.drawable.grdnt33,
            R.drawable.grdnt34, R.drawable.grdnt35, R.drawable.grdnt36,
            R.drawable.grdnt37, R.drawable.grdnt38, R.drawable.grdnt39,
            R.drawable.grdnt40, R.drawable.grdnt41,};
    /**
     * 38 entries: gallery_bg at index 0, followed by texture1 to texture37, listed by testTexture.
     */
    public final int[] textureIds = {
            R.drawable.gallery_bg,
            R.drawable.texture1, R.drawable.texture2, R.drawable.texture3,
            R.drawable.texture4, R.drawable.texture5, R.drawable.texture6,
            R.drawable.texture7, R.drawable.texture8, R.drawable.texture9,
            R.drawable.texture10, R.drawable.texture11, R.drawable.texture12,
            R.drawable.texture13, R.drawable.texture14, R.drawable.texture15,
            R.drawable.texture16, R.drawable.texture17, R.drawable.texture18,
            R.drawable.texture19, R.drawable.texture20, R.drawable.texture21,
            R.drawable.texture22, R.drawable.texture23, R.drawable.texture24,
            R.drawable.texture25, R.drawable.texture26, R.drawable.texture27,
            R.drawable.texture28, R.drawable.texture29, R.drawable.texture30,
            R.drawable.texture31, R.drawable.texture32, R.drawable.texture33,
            R.drawable.texture34, R.drawable.texture35, R.drawable.texture36,
            R.drawable.texture37,
    };

    /**
     * Returns true only when a default network exists and reports connected or connecting.
     * onCreate uses it to skip the banner request when offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; the && below
        // short-circuits before isConnectedOrConnecting is called.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Resolves a content Uri to its MediaStore DATA column value. It returns null when the query
     * yields no cursor or no rows. The crop result only logs this path.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow raises IllegalArgumentException if the provider has no
                // DATA column.
                int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(idx);
            }
            // Closed inside the null check, so the cursor is released whether or not a row was
            // found.
            cursor.close();
        }
        return result;
    }

    /**
     * Wraps the resource's drawable in a DrawableSticker and adds it to the canvas. The id is
     * logged at error level.
     */
    public final void addStickerResource(int resId) {
        Log.e("Sticker id = ", String.valueOf(resId));
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        stickerView.addSticker(new DrawableSticker(drawable));
    }

    /**
     * Re-applies text, alignment, font and color to an existing text sticker after the editor
     * returns with number_id 1. Nothing happens when the canvas's current sticker is not a
     * TextSticker. The type check reads stickerView's current sticker, while the edits go to the
     * currentSticker field.
     */
    public void updateTextSticker(String text) {

        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            ((TextSticker) currentSticker).setText(text);
            ((TextSticker) currentSticker).setTextColor(Color.BLACK);
            ((TextSticker) currentSticker).setTextAlign(Layout.Alignment.ALIGN_CENTER);
            ((TextSticker) currentSticker).updateLayout();
            // A new typeface is created from assets on every call; for example, fontId 5 loads
            // font5.ttf.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font" + fontId + ".ttf");
            ((TextSticker) currentSticker).setTypeface(typeface);

            // The refit runs after the text and typeface are set, so it works from the final
            // content; invalidate then redraws the canvas.
            stickerView.refitSticker(currentSticker);
            stickerView.invalidate();
            // How the color is chosen, traced: colorId 0 with colorCode "#336699" parses that hex;
            // colorId 0 with an empty colorCode falls back to colorIds[0]; colorId 7 uses
            // colorIds[7] and ignores colorCode.
            if (colorId == 0) {
                Log.d("text color: ", colorCode);
                // clearEffect runs before recoloring in both branches, and only when textMode is
                // 1.
                if (MainActivity.textMode == 1)
                    ((TextSticker) stickerView.getCurrentSticker()).clearEffect();
                // colorCode must be in a form Color.parseColor accepts, such as "#RRGGBB";
                // otherwise parseColor throws IllegalArgumentException.
                if (!colorCode.isEmpty()) {
                    ((TextSticker) currentSticker).setTextColor(Color.parseColor(colorCode));
                } else {
                    ((TextSticker) currentSticker).setTextColor(ContextCompat.getColor(this, colorIds[colorId]));
                }
            } else {
                // Any non-zero colorId must be at most 19, or indexing colorIds throws
                // ArrayIndexOutOfBoundsException.
                if (MainActivity.textMode == 1)
                    ((TextSticker) stickerView.getCurrentSticker()).clearEffect();
                ((TextSticker) currentSticker).setTextColor(ContextCompat.getColor(this, colorIds[colorId]));
            }
            // An analytics event is logged after each edit. analytics is assigned in onCreate, so
            // this method must not run before that.
            Bundle params = new Bundle();
            params.putString("Click", "TextSticker");
            analytics.logEvent("Main_TextSticker_Edited", params);
        }
    }

    /**
     * Fills the reusable sticker dialog with the given resource ids in a 3-column grid and shows
     * it. Each call builds a new boxed list and adapter, so the dialog displays only the latest
     * category.
     */
    public void showStickerDialog(int[] stickerResIds) {
        ImageView closeImage = selectStickerDialog.findViewById(R.id.close_btn);
        RecyclerView stickersRecyclerView = selectStickerDialog.findViewById(R.id.stickers_recycler_view);
        stickersRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        List<Integer> items = new ArrayList<>(stickerResIds.length);
        for (int resId : stickerResIds) {
            items.add(resId);
        }
        // The adapter receives this activity as its context for inflating cells and loading
        // drawables.
        stickersRecyclerView.setAdapter(new StickerAdapter(items, this));
        closeImage.setOnClickListener(new CloseClickListener(this));
        // Shows the same Dialog instance that onCreate created.
        selectStickerDialog.show();
    }

    /**
     * Builds a new untitled confirmation dialog on each call, which the back key can cancel. The
     * yes and no listeners receive the dialog so they can act on it. onBackPressed calls this only
     * when the canvas holds stickers.
     */
    public void showExitDialog() {
        final Dialog dialog;
        dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.exit_main_dialog);

        TextView dialogNoButton = dialog.findViewById(R.id.txtNoExit);
        TextView dialogYesButton = dialog.findViewById(R.id.txtYesExit);
        dialogYesButton.setOnClickListener(new ExitYesListener(this, dialog));

        dialogNoButton.setOnClickListener(new ExitNoListener(this, dialog));
        dialog.show();

    }

    /**
     * Starts UCrop on the picked image with free-style cropping and this app's colors. The cropped
     * file is written to the cache directory, and the result returns under REQUEST_CROP.
     */
    public final void startCrop(Uri uri) {
        String destinationFileName;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        // The file name is the current time as year_month_day_hour_minute_second. Locale.US keeps
        // the digits ASCII whatever the device locale.
        destinationFileName = simpleDateFormat.format(new Date());
        // Uri.fromFile gives a file Uri inside getCacheDir, which is app-private storage.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));

        UCrop.Options options = new UCrop.Options();
        // Free-style cropping lets the user drag the crop frame to any aspect ratio.
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.text_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.text_color));
        uCrop.withOptions(options);
        // start launches the crop screen for result from this activity, so onActivityResult
        // receives its output.
        uCrop.start(MainActivity.this);

    }

    /**
     * Adds a centered text sticker, then sets its font and color. Empty text adds nothing and
     * calls stickerView.clearSelection() instead. text must not be null.
     */
    public void addTextSticker(String text) {
        if (!text.isEmpty()) {
            TextSticker sticker = new TextSticker(this);
            sticker.setText(text);
            sticker.setTextColor(Color.BLACK);
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            sticker.updateLayout();
            // Every cast below reads stickerView.getCurrentSticker() rather than the local
            // variable, so they rely on addSticker having made the new sticker the current one.
            stickerView.addSticker(sticker);
            // The font comes from fontId, as in updateTextSticker. fontId's initial value of 0
            // loads font0.ttf.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font" + fontId + ".ttf");
            ((TextSticker) stickerView.getCurrentSticker()).setTypeface(typeface);

            // The refit runs after the typeface change, so it sees the final font.
            stickerView.refitSticker(stickerView.getCurrentSticker());

            stickerView.invalidate();
            // Applies the same color rule as updateTextSticker, but without the clearEffect step.
            if (colorId == 0) {
                Log.d("t4xt color: ", colorCode);
                if (!colorCode.isEmpty()) {
                    ((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor(colorCode));
                } else {
                    ((TextSticker) stickerView.getCurrentSticker()).setTextColor(ContextCompat.getColor(this, colorIds[colorId]));
                }
            } else {
                ((TextSticker) stickerView.getCurrentSticker()).setTextColor(ContextCompat.getColor(this, colorIds[colorId]));
            }
            ((TextSticker) stickerView.getCurrentSticker()).updateShader();
            // The logged value comes from a second call to updateShader, so the shader update runs
            // twice for each added sticker.
            Log.d("Shader Value:", String.valueOf(((TextSticker) stickerView.getCurrentSticker()).updateShader()));
            Bundle params = new Bundle();
            params.putString("Click", "TextSticker");
            analytics.logEvent("Main_TextSticker_Add", params);
        } else stickerView.clearSelection();
    }

    /**
     * Creates a new Facebook interstitial, attaches FacebookAdListener and starts loading it.
     * saveImage later checks isAdLoaded on it.
     */
    public final void loadFacebookInterstitial() {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.setAdListener(new FacebookAdListener(this));
        facebookInterstitial.loadAd();
    }

    /**
     * Adds a plain, black, centered text sticker. It does not set a typeface, refit the sticker or
     * apply fontId and colorId. onCreate uses it for the intent's initial text.
     */
    public void addInitialText(String text) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(Color.BLACK);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.updateLayout();
        stickerView.addSticker(sticker);
    }

    /**
     * Creates an AdMob interstitial, requests an ad and attaches AdMobListener right after loadAd
     * is called. saveImage checks isLoaded on it.
     */
    public final void loadAdMobInterstitial() {
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        adMobInterstitial.setAdListener(new AdMobListener(this));
    }

    /**
     * Shows a loaded interstitial instead of saving, trying Facebook first and then AdMob. With
     * neither loaded, it saves the canvas to a new file when both storage permissions are held and
     * at least one sticker exists, then opens FullImageActivity with the file path. Both
     * interstitial fields must already be created, which onCreate does.
     */
    public final void saveImage() {
        // When the Facebook ad is loaded, the AdMob ad is not shown; on either ad path this call
        // saves nothing.
        if (facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            // Both permissions must be granted to save, but the request below asks only for write.
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission == PackageManager.PERMISSION_GRANTED &&
                    readPermission == PackageManager.PERMISSION_GRANTED) {
                // An empty canvas, or a null file from ImageFileCreator, falls through to the
                // "blank image" toast.
                if (stickerView.getStickerCount() > 0) {
                    // ImageFileCreator receives the app name from resources; a null return means
                    // no file could be made.
                    File imageFile = ImageFileCreator.createImageFile(this,
                            getString(R.string.app_name));
                    if (imageFile != null) {
                        // The canvas is rendered into the file before FullImageActivity is started
                        // with its path.
                        stickerView.save(imageFile);

                        Intent image = new Intent(MainActivity.this, FullImageActivity.class);
                        // FullImageActivity receives the absolute path under "path" and the string
                        // "1" under "activity".
                        image.putExtra("path", imageFile.getAbsolutePath());
                        image.putExtra("activity", "1");
                        startActivity(image);
                        Bundle params = new Bundle();
                        params.putString("Click", "Save");
                        analytics.logEvent("Main_Image_Save", params);
                        // This return skips the blank-image toast after a successful save.
                        return;
                    }
                }
                // Reached when the canvas has no stickers or no file could be created.
                Toast.makeText(this, "Can't save blank image", Toast.LENGTH_SHORT).show();

            } else {
                // Nothing in onRequestPermissionsResult resumes the save, so the user has to tap
                // save again after granting.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SAVE);
            }
        }
    }

    //region Activity
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to the superclass first, then dispatches on requestCode. Codes not listed here
        // fall through with no effect.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // When request code is equal to PICK_IMAGE_REQUEST
            case PICK_IMAGE_REQUEST: {
                // A cancelled pick and a missing result Intent show the same toast. An Intent that
                // carries no data Uri shows nothing at all.
                if (!(resultCode == RESULT_OK)) {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();

                } else if (data != null) {
                    if (data.getData() != null) {
                        // A picked image is always cropped before use; what happens after the crop
                        // depends on pendingAction.
                        startCrop(data.getData());
                    }
                } else {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();

                }
                // return and break behave the same here, since nothing follows the switch.
                return;
            }
            //Effect
            case REQUEST_EDIT_ITEM_EFFECT: {
                // On OK, photoView shows the static bitmap. If the effects screen is cancelled,
                // pendingAction stays at 3.
                if (resultCode == RESULT_OK) {
                    photoView.setImageBitmap(MainActivity.bitmap);
                    if (pendingAction == 3) {
                        // The sticker wraps photoView's current drawable, so the processed photo
                        // lands on the canvas. This is the path that sets pendingAction back to
                        // idle.
                        stickerView.addSticker(new DrawableSticker(photoView.getDrawable()));
                        pendingAction = 1;

                        Bundle params = new Bundle();
                        params.putString("Click", "Effect");
                        analytics.logEvent("Main_Effect_Apply", params);

                    }
                }

                break;
            }
            // Crop flow: the cropped file is decoded into the static bitmap, then pendingAction
            // decides its use. A value of 2 sets it as the background image, 3 sends it to
            // EffectsActivity, and 4 puts it inside the selected text sticker. Any other value
            // only stores the bitmap.
            case REQUEST_CROP: {

                // When result is ok
                if (resultCode == RESULT_OK) {
                    //  getting result URi
                    Uri resultUri = (UCrop.getOutput(data));
                    // if there is uri in uri variable
                    if (resultUri != null) {
                        //Get image path
                        String path = getRealPathFromUri(resultUri);
                        // The resolved path is only logged; the bitmap is read from the Uri
                        // itself.
                        Log.i(TAG, "Image Path : " + path);
                        // getBitmap is tried first, and on IOException the Uri is decoded from a
                        // stream instead. If opening the stream also throws, bitmap keeps its
                        // earlier value; if the stream decodes to nothing, bitmap is set to null.
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

                        } catch (IOException e) {
                            // try-with-resources closes the stream even when decoding fails.
                            try (InputStream stream = getContentResolver().openInputStream(resultUri)) {
                                bitmap = BitmapFactory.decodeStream(stream);
                            } catch (IOException streamException) {
                                streamException.printStackTrace();
                            }
                        }
                        if (pendingAction == 2) {
                            // The ImageView loads straight from the Uri; the decoded bitmap is not
                            // used in this case.
                            backgroundImage.setImageURI(resultUri);
                            pendingAction = 1;
                        } else if (pendingAction == 3) {
                            Intent text = new Intent(this, EffectsActivity.class);
                            // "Value" set to "2" is the flag handed to EffectsActivity. Its result
                            // returns through REQUEST_EDIT_ITEM_EFFECT.
                            text.putExtra("Value", "2");
                            startActivityForResult(text, REQUEST_EDIT_ITEM_EFFECT);

                        } else if (pendingAction == 4) {
                            try {
                                // A local bitmap shadows the static one, so this case decodes the
                                // file a second time and leaves MainActivity.bitmap as decoded
                                // above.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                                ((TextSticker) stickerView.getCurrentSticker()).setBitmap(bitmap);
                                // The cast above expects the current sticker to be a TextSticker;
                                // invalidate then redraws the canvas with the new fill.
                                stickerView.invalidate();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            }
            // Text-editor result: every extra is read before branching, so fontId, colorId,
            // colorCode and numberId change even when the text extra is null.
            case REQUEST_EDIT_ITEM:
                if (resultCode == RESULT_OK && data != null) {
                    String text = data.getStringExtra("extra_text_sticker_id");
                    fontId = data.getIntExtra("extra_font_id", 0);
                    colorId = data.getIntExtra("extra_color_id", 0);
                    colorCode = data.getStringExtra("extra_color_code");
                    // number_id defaults to 0 when absent, which selects the add path.
                    numberId = data.getIntExtra("number_id", 0);
                    if (text != null) {
                        // numberId 1 edits the selected text sticker; 0 or any other value adds a
                        // new sticker.
                        if (numberId == 1) {
                            updateTextSticker(text);
                        } else
                            addTextSticker(text);
                    }
                }
                break;
        }

    }


    /**
     * A back press asks for confirmation only when the canvas has stickers; an empty canvas
     * finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (stickerView.getStickerCount() > 0)
            showExitDialog();
        else
            finish();
    }

    /**
     * Sets up the screen in a fixed order: layout, ads, analytics, the reusable sticker dialog,
     * view lookups, the initial text sticker, canvas icons and listeners, the toolbar, and finally
     * a storage-permission request. analytics must exist before any handler logs an event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Both interstitials start loading together, so saveImage can show whichever is ready.
        loadFacebookInterstitial();
        loadAdMobInterstitial();
        adLayout = findViewById(R.id.layoutAdv);
        // The banner is added only when a network is available at creation; otherwise adLayout
        // keeps the content defined in the layout.
        if (isNetworkAvailable(this)) {
            adLayout.removeAllViews();
            AdView adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adLayout.addView(adView);
            adView.setAdListener(new BannerAdListener(this));
            adView.loadAd();
        }
        analytics = FirebaseAnalytics.getInstance(this);
        // The dialog gets its layout once here; showStickerDialog later looks up its close button
        // and list inside it.
        selectStickerDialog = new Dialog(this);
        selectStickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectStickerDialog.setContentView(R.layout.activity_select_sticker);

        photoView = findViewById(R.id.img_photo);
        // Button
        optionsList = findViewById(R.id.list_back);
        backgroundButton = findViewById(R.id.background);
        addPhotoButton = findViewById(R.id.add_photo);
        addTextButton = findViewById(R.id.add_text);
        stickerButton = findViewById(R.id.sticker);
        textureButton = findViewById(R.id.texture);
        gradientButton = findViewById(R.id.gradient);
        //Receive text from content text
        Bundle option = getIntent().getExtras();
        Intent intent = getIntent();
        int id = option.getInt("click");
        // getExtras is dereferenced without a null check, so the launching intent must carry
        // extras. A missing "Text" key yields null, and no initial sticker is added.
        initialText = intent.getExtras().getString("Text");
        MainActivity.this.helper = new AppHelper(getApplicationContext());
        backgroundImage = findViewById(R.id.background_img);
        brushPage = findViewById(R.id.page_brush);
        stickerView = findViewById(R.id.sticker_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The initial sticker is added before the canvas's icons and event listener are set below.
        if (initialText != null)
            if (!initialText.isEmpty())
                addInitialText(initialText);
        for (int i = 1; i <= 50; i++) {
            numbers.add(i);
        }
        // The default background is backgroundIds[3], which is big3 because index 0 holds
        // gallery_bg.
        backgroundImage.setBackgroundResource(backgroundIds[3]);
        // Each icon pairs a drawable with an action; the integer given as the second argument is
        // passed to StickerIcon as is.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_delete_sticker), 0);
        deleteIcon.setIconEvent(new DeleteIconAction());

        StickerIcon scaleIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_scale), 3);
        scaleIcon.setIconEvent(new ScaleIconAction());

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_flip), 2);
        flipIcon.setIconEvent(new FlipIconAction());

        StickerIcon copyIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_copy), 1);
        copyIcon.setIconEvent(new CopyIconAction());

        // Installs the four icon actions (delete, scale, flip and copy) on the canvas.
        stickerView.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon, copyIcon));
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // The static typeface starts as font1.ttf from assets.
        typeface = Typeface.createFromAsset(getAssets(), "font1.ttf");
        logoView = findViewById(R.id.img_logo);
        //Click Logo
        logoView.setOnClickListener(new LogoClickListener(this));
        // Sticker events go to StickerEventListener, which is built with this activity.
        stickerView.setStickerEventListener(new StickerEventListener(this));
        // Handle ToolBar
        if (toolbar != null) {
            toolbar.setTitle(R.string.app_name);
            toolbar.inflateMenu(R.menu.menu_save);
            toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
        }
        // Request storage permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // At startup, write permission is requested when either permission is missing; the
            // answer is not acted on.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SAVE);
        }
    }

    /**
     * Destroys the Facebook interstitial created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        facebookInterstitial.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is routed through onBackPressed, so it gets the same confirmation when
        // stickers exist.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * REQUEST_SAVE results arrive here. Both branches are empty, so a grant or a denial changes
     * nothing until saveImage or testGallery checks permissions again on the next tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_SAVE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted.
                } else {
                    // Permission denied.
                }
                break;
            }
        }
    }
//endregion

    //region Add sticker and text
    //Function Button Add Text in Button Panel
    public void testAddText(View view) {
        // Unlocks the canvas, turns off pen mode and hides the panel before opening the text
        // editor.
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        Intent intent = new Intent(MainActivity.this, EditTextActivity.class);
        // TEXTADD (0) is sent as "number"; the editor's reply decides between add and update
        // through number_id.
        intent.putExtra("number", TEXTADD);
        startActivityForResult(intent, REQUEST_EDIT_ITEM);
        Bundle params = new Bundle();
        params.putString("Click", "Add_text");
        analytics.logEvent("Main_Btn_AddText", params);


    }

    //Function Button Background in Button Panel
    public void testBackground(View view) {

        // Every panel button except the magic brush unlocks the canvas and turns off pen mode.
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        Bundle params = new Bundle();
        params.putString("Click", "Bg");
        analytics.logEvent("Main_Btn_BG", params);
        // Toggle rule: a hidden list becomes visible in MODE_BG; a visible list already in MODE_BG
        // hides; a visible list in another mode switches to MODE_BG. Example: with textures
        // showing (mode 4), one tap shows backgrounds and a second tap hides the list.
        if (optionsList.getVisibility() == View.GONE) {
            optionsList.setVisibility(View.VISIBLE);
            panelMode = MODE_BG;
        } else {
            if (panelMode == MODE_BG)
                optionsList.setVisibility(View.GONE);
            else
                panelMode = MODE_BG;
        }
        // The layout manager and adapter are replaced on every tap, including the tap that hides
        // the list.
        optionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<Integer> items = new ArrayList<>(backgroundIds.length);
        for (int id : backgroundIds) {
            items.add(id);
        }
        // Clicks on background cells go to BackgroundItemListener through BackgroundViewHolder.
        optionsList.setAdapter(new BackgroundAdapter(items, this));
    }

    //Function Button Gradiant in Button Panel
    public void testGradiant(View view) {
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        Bundle params = new Bundle();
        params.putString("Click", "Gradient");
        analytics.logEvent("Main_Btn_Gradient", params);
        // Gradients also use MODE_BG. So while backgrounds are showing, a Gradient tap hides the
        // list instead of switching to gradients, and the reverse holds too.
        if (optionsList.getVisibility() == View.GONE) {
            optionsList.setVisibility(View.VISIBLE);
            panelMode = MODE_BG;
        } else {
            if (panelMode == MODE_BG)
                optionsList.setVisibility(View.GONE);
            else
                panelMode = MODE_BG;
        }
        optionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<Integer> items = new ArrayList<>(gradientIds.length);
        for (int id : gradientIds) {
            items.add(id);
        }
        // Clicks on gradient cells go to GradientItemListener through GradientViewHolder.
        optionsList.setAdapter(new GradientAdapter(items, this));
    }

    //Function Button Texture in Button Panel
    public void testTexture(View view) {
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        // Textures apply only to text. With no selected TextSticker, the list is hidden and a
        // toast asks for a text selection, leaving panelMode unchanged.
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            Bundle params = new Bundle();
            params.putString("Click", "Texture");
            analytics.logEvent("Main_Btn_Texture", params);
            // Uses the same toggle as the background button, with MODE_TEXTURE.
            if (optionsList.getVisibility() == View.GONE) {
                optionsList.setVisibility(View.VISIBLE);
                panelMode = MODE_TEXTURE;
            } else {
                if (panelMode == MODE_TEXTURE)
                    optionsList.setVisibility(View.GONE);
                else
                    panelMode = MODE_TEXTURE;
            }
            optionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            List<Integer> items = new ArrayList<>(textureIds.length);
            for (int id : textureIds) {
                items.add(id);
            }
            optionsList.setAdapter(new TextureAdapter(items, this));
        } else {
            optionsList.setVisibility(View.GONE);
            Toast.makeText(this, "Please Select Text..", Toast.LENGTH_SHORT).show();
        }
    }

    //Function Button Magic Brush in Button Panel
    public void testMagicBrush(View view) {
        // Magic-brush mode: the list toggles with MODE_MAGIC_BRUSH, then the canvas is locked and
        // pen mode is turned on.
        Bundle params = new Bundle();
        params.putString("Click", "Brush");
        analytics.logEvent("Main_Btn_Brush", params);
        if (optionsList.getVisibility() == View.GONE) {
            optionsList.setVisibility(View.VISIBLE);
            panelMode = MODE_MAGIC_BRUSH;
        } else {
            if (panelMode == MODE_MAGIC_BRUSH)
                optionsList.setVisibility(View.GONE);
            else {
                panelMode = MODE_MAGIC_BRUSH;
            }
        }
        // These calls run after the toggle, so the canvas stays locked and pen mode stays on even
        // when this tap hid the list. Any other panel button undoes both.
        stickerView.setLocked(true);
        brushPage.setPenModeSelected(true);
        optionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<Integer> items = new ArrayList<>(brushIds.length);
        for (int id : brushIds) {
            items.add(id);
        }
        // Lists the 12 brush images through BrushAdapter.
        optionsList.setAdapter(new BrushAdapter(items, this));

    }
//endregion

    //region sticker
    // Function Button Add Photo in Button Panel
    public void testGallery(View view) {
        // Add-photo flow: pendingAction is set to 3, then the user picks an image, crops it and
        // passes it through EffectsActivity, and the result is added as a sticker.
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        // This is set before the permission check, so pendingAction stays 3 even when permissions
        // are requested instead of opening the picker.
        pendingAction = 3;
        Bundle params = new Bundle();
        params.putString("Click", "Add Photo");
        analytics.logEvent("Main_Btn_AddPhoto", params);
        optionsList.setVisibility(View.GONE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if ((writePermission == PackageManager.PERMISSION_GRANTED &&
                readPermission == PackageManager.PERMISSION_GRANTED)) {
            // ACTION_PICK on the external images collection opens the gallery; the chosen Uri
            // comes back under PICK_IMAGE_REQUEST.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        } else {
            // Without both permissions, write permission is requested and the picker is not
            // opened; the user must tap again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SAVE);
        }

    }

    // Function Button Sticker in Button Panel
    public void testSticker(View view) {
        // The sticker buttons share one pattern: unlock the canvas, leave pen mode, hide the
        // panel, fill the dialog with one category, and log the tap.
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        showStickerDialog(stickerResIds);
        Bundle params = new Bundle();
        params.putString("Click", "Sticker");
        analytics.logEvent("Main_Btn_Sticker", params);
    }

    // Function Button Feather in Button Panel
    public void testFeater(View view) {
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        showStickerDialog(featherStickerIds);
        Bundle params = new Bundle();
        params.putString("Click", "Sticker_Feather");
        analytics.logEvent("Main_Sticker_Feather", params);
    }

    // Function Button Stroke in Button Panel
    public void testStroke(View view) {
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        showStickerDialog(strokeStickerIds);
        Bundle params = new Bundle();
        params.putString("Click", "Sticker_Stroke");
        analytics.logEvent("Main_Sticker_Stroke", params);
    }

    // Function Button Couple in Button Panel
    public void testCouple(View view) {
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        showStickerDialog(coupleStickerIds);
        Bundle params = new Bundle();
        params.putString("Click", "Sticker_Couple");
        analytics.logEvent("Main_Sticker_Couple", params);
    }

    // Function Button Symbol in Button Panel
    public void testSymbol(View view) {
        // symbolIndex rises by one per tap. The modulo below divides by HomeActivity.adInterval,
        // so a zero interval would throw ArithmeticException.
        symbolIndex++;
        int i = symbolIndex % HomeActivity.adInterval;
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        // Shows all 150 symbol stickers in the dialog.
        showStickerDialog(symbolStickerIds);
        Bundle params = new Bundle();
        params.putString("Click", "Sticker_Symbol");
        analytics.logEvent("Main_Sticker_Symbol", params);
    }

    // Function Button Heart in Button Panel
    public void testHeart(View view) {
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        showStickerDialog(heartStickerIds);
        Bundle params = new Bundle();
        params.putString("Click", "Sticker_Heart");
        analytics.logEvent("Main_Sticker_Heart", params);
    }

    // Function Button Dragon in Button Panel
    public void testDragon(View view) {
        stickerView.setLocked(false);
        brushPage.setPenModeSelected(false);
        optionsList.setVisibility(View.GONE);
        showStickerDialog(dragonStickerIds);
        Bundle params = new Bundle();
        params.putString("Click", "Sticker_Dragon");
        analytics.logEvent("Main_Sticker_Dragon", params);

    }
//endregion

    //region Adapter
    public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

        /**
         * Context used to build the inflater and to load each cell's drawable.
         */
        public final Context context;
        public final LayoutInflater inflater;
        public final List<Integer> items;

        /**
         * Keeps the caller's list rather than copying it; each panel tap builds a fresh list.
         */
        public BackgroundAdapter(List<Integer> items, Context context) {
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent; RecyclerView adds the view itself.
            View itemView = inflater.inflate(R.layout.backgrount_item, parent, false);
            return new BackgroundViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(BackgroundViewHolder holder, int position) {
            // Loads the drawable for the resource id at this position each time a cell is bound.
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, getStickerId(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns the resource id stored at a position; the position must lie between 0 and
         * getItemCount() - 1.
         */
        public final int getStickerId(int position) {
            return items.get(position);
        }

        /**
         * Holder for one background cell, with its image looked up once at creation.
         */
        public class BackgroundViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;

            public BackgroundViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.sticker_image);
                // Each holder gets one listener, which is given the holder and the owning adapter.
                itemView.setOnClickListener(new BackgroundItemListener(this, BackgroundAdapter.this));
            }
        }

    }

    /**
     * Same structure as BackgroundAdapter, for gradient drawables, with clicks going to
     * GradientItemListener.
     */
    public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.GradientViewHolder> {

        public final Context context;
        public final LayoutInflater inflater;
        public final List<Integer> items;

        public GradientAdapter(List<Integer> items, Context context) {
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.backgrount_item, parent, false);
            return new GradientViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GradientViewHolder holder, int position) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, getStickerId(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final int getStickerId(int position) {
            return items.get(position);
        }

        public class GradientViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;

            public GradientViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.sticker_image);
                itemView.setOnClickListener(new GradientItemListener(this, GradientAdapter.this));
            }
        }

    }

    /**
     * Same structure, for brush images, with clicks going to BrushItemListener.
     */
    public class BrushAdapter extends RecyclerView.Adapter<BrushAdapter.BrushViewHolder> {

        public final Context context;
        public final LayoutInflater inflater;
        public final List<Integer> items;

        public BrushAdapter(List<Integer> items, Context context) {
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BrushViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.backgrount_item, parent, false);
            return new BrushViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(BrushViewHolder holder, int position) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, getStickerId(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final int getStickerId(int position) {
            return items.get(position);
        }

        public class BrushViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;

            public BrushViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.sticker_image);
                itemView.setOnClickListener(new BrushItemListener(this, BrushAdapter.this));
            }
        }
    }

    /**
     * Same structure, for textures, with clicks going to TextureItemListener.
     */
    public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.TextureViewHolder> {

        public final Context context;
        public final LayoutInflater inflater;
        public final List<Integer> items;

        public TextureAdapter(List<Integer> items, Context context) {
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public TextureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.backgrount_item, parent, false);
            return new TextureViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TextureViewHolder holder, int position) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, getStickerId(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final int getStickerId(int position) {
            return items.get(position);
        }

        public class TextureViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;

            public TextureViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.sticker_image);
                itemView.setOnClickListener(new TextureItemListener(this, TextureAdapter.this));
            }
        }
    }

    /**
     * Grid adapter for the sticker dialog. It inflates raw_item instead of backgrount_item, and
     * its clicks go to StickerItemListener.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

        public final Context context;
        public final LayoutInflater inflater;
        public final List<Integer> items;

        public StickerAdapter(List<Integer> items, Context context) {
            this.items = items;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // raw_item must contain an ImageView with id sticker_image, which the holder looks up.
            View itemView = inflater.inflate(R.layout.raw_item, parent, false);
            return new StickerViewHolder(itemView);

        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, getStickerId(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final int getStickerId(int position) {
            return items.get(position);
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;

            public StickerViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.sticker_image);
                // Each sticker cell gets a StickerItemListener, given its holder and this adapter.
                itemView.setOnClickListener(new StickerItemListener(this, StickerAdapter.this));
            }
        }
    }
    //endregion
}
