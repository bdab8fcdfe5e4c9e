/*
 * Sets up a full-screen photo-effects screen: one bitmap is picked from a static field of
 * FullImageActivity or MainActivity, shown in a GPUImageView, and rendered through 25 effects as
 * small bordered previews on the effect buttons. A tap on an effect button builds a filter through
 * FilterFactory and passes it to setFilter. setFilter swaps the live filter, rebuilds the
 * FilterAdjuster and resets the intensity bar to its midpoint. The listeners in the unnamed
 * package reach this state through the public fields and the static accessors. When the source
 * mode is "1", pressing back can capture the filtered view, write it as a JPEG and reopen
 * FullImageActivity.
 */
package com.AlleNor.CalligraphyName;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.FilterFactory;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import unnamed.RgbDilationClickListener;
import unnamed.ToonClickListener;
import unnamed.BulgeDistortionClickListener;
import unnamed.ExposureClickListener;
import unnamed.SwirlClickListener;
import unnamed.FalseColorClickListener;
import unnamed.ColorBalanceClickListener;
import unnamed.LevelsFilterMinClickListener;
import unnamed.IntensitySeekBarListener;
import unnamed.DoneClickListener;
import unnamed.FinishClickListener;
import unnamed.CompareTouchListener;
import unnamed.MonochromeClickListener;
import unnamed.WhiteBalanceClickListener;
import unnamed.VignetteClickListener;
import unnamed.ToneCurveClickListener;
import unnamed.LookupAmatorkaClickListener;
import unnamed.GaussianBlurClickListener;
import unnamed.DilationClickListener;
import unnamed.KuwaharaClickListener;

public class EffectsActivity extends Activity{

	/**
	 * Offscreen GPUImage used only by applyThumbnailFilters to bake each effect into a preview
	 * bitmap. It is separate from gpuImageView, which shows the live result.
	 */
	public GPUImage filterRenderer;
	public Typeface kalingaTypeface,picowaTypeface;
	/**
	 * sourceImage is the full-size picture every effect starts from. thumbnail is a scratch bitmap
	 * that is overwritten for each button, so after applyThumbnailFilters it holds the last
	 * button's preview.
	 */
	public Bitmap sourceImage,thumbnail;
	/**
	 * These are bound in onCreate to layout ids e1 to e25, in the order they are declared here,
	 * and each one gets a preview of its own effect as its background.
	 */
	public Button sepiaButton,hueButton,pixelationButton,grayscaleButton,gammaButton,posterizeButton,embossButton,highlightShadowButton,rgbButton,monochromeButton,whiteBalanceButton,vignetteButton,toneCurveButton,lookupAmatorkaButton,gaussianBlurButton,dilationButton,kuwaharaButton,rgbDilationButton,toonButton,bulgeDistortionButton,exposureButton,swirlButton,falseColorButton,colorBalanceButton,levelsFilterMinButton;
	public Animation slideInAnimation, slideOutAnimation;
	public Button compareButton;
	public ImageView previewImage,closeButton;
	public RelativeLayout rootLayout,footerLayout;
    public GPUImageView gpuImageView;
    public ImageView doneButton;
    public SeekBar intensitySeekBar;
    /**
     * The "Value" extra from the starting intent. "1" takes the image from FullImageActivity and
     * sends back presses to that screen. Any other value takes the image from MainActivity.
     */
    public String sourceMode;
    /**
     * The filter now shown in gpuImageView. setFilter compares the class of a new filter with this
     * one to decide whether anything changes.
     */
    public GPUImageFilter currentFilter;
    public SharedPreferences preferences;
    /**
     * Rebuilt each time setFilter accepts a new filter, so it always wraps currentFilter. Outside
     * listeners read it through getFilterAdjuster, for example to apply seek-bar progress.
     */
    public FilterFactory.FilterAdjuster filterAdjuster;
    /**
     * Set only through setFilterIndex in this file. onBackPressed checks whether it equals 1 to
     * choose between saving the edit and returning without saving.
     */
    public int filterIndex;

    // Accessors used by the listeners outside this class
    public static int setFilterIndex(EffectsActivity activity, int index) {
        // Stores the index and returns the same value, so a caller can assign and use it in one
        // expression.
        activity.filterIndex = index;
        return index;
    }

    /**
     * Returns the adjuster built by the last accepted setFilter call. It is null until a filter
     * has been set.
     */
    public static FilterFactory.FilterAdjuster getFilterAdjuster(EffectsActivity activity) {
        return activity.filterAdjuster;
    }

    /**
     * Routes outside listeners through the same change check and seek-bar reset that the inner
     * listeners use.
     */
    public static void selectFilter(EffectsActivity activity, GPUImageFilter filter) {
        activity.setFilter(filter);
    }

    public static String getSourceMode(EffectsActivity activity) {
        return activity.sourceMode;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this line and the
        // fullscreen flags come before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView(R.layout.effect_activity);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new FinishClickListener(this));
        // The starting intent must carry extras. getExtras() returns null when there are none, and
        // the chained getString call would then throw.
        sourceMode = getIntent().getExtras().getString("Value");
		rootLayout = findViewById(R.id.rel);
        footerLayout = findViewById(R.id.footer);
        // The footer starts hidden and is made visible again below, just before the slide-in
        // animation starts, so it appears by animating in rather than already in place.
        footerLayout.setVisibility(RelativeLayout.INVISIBLE);
        gpuImageView = findViewById(R.id.gpuimage);
        doneButton = findViewById(R.id.done);
        intensitySeekBar = findViewById(R.id.seek);
        // Set before the seek-bar listener is attached at the end of onCreate, so this initial
        // midpoint does not reach IntensitySeekBarListener.
        intensitySeekBar.setProgress(50);
        compareButton = findViewById(R.id.compare);
		previewImage = findViewById(R.id.image1);
		sepiaButton = this.findViewById(R.id.e1);
        hueButton = this.findViewById(R.id.e2);
        pixelationButton = this.findViewById(R.id.e3);
        grayscaleButton = this.findViewById(R.id.e4);
        gammaButton = this.findViewById(R.id.e5);
        posterizeButton = this.findViewById(R.id.e6);
        embossButton = this.findViewById(R.id.e7);
        highlightShadowButton = this.findViewById(R.id.e8);
        rgbButton = this.findViewById(R.id.e9);
        monochromeButton = this.findViewById(R.id.e10);
        whiteBalanceButton = this.findViewById(R.id.e11);
        vignetteButton = this.findViewById(R.id.e12);
        toneCurveButton = this.findViewById(R.id.e13);
        lookupAmatorkaButton = this.findViewById(R.id.e14);
        gaussianBlurButton = this.findViewById(R.id.e15);
        dilationButton = this.findViewById(R.id.e16);
        kuwaharaButton = this.findViewById(R.id.e17);
        rgbDilationButton = this.findViewById(R.id.e18);
        toonButton = this.findViewById(R.id.e19);
        bulgeDistortionButton = this.findViewById(R.id.e20);
        exposureButton = this.findViewById(R.id.e21);
        swirlButton = this.findViewById(R.id.e22);
        falseColorButton = this.findViewById(R.id.e23);
        colorBalanceButton = this.findViewById(R.id.e24);
        levelsFilterMinButton = this.findViewById(R.id.e25);
		slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.down_to_top);
		slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_to_bottom);
        footerLayout.setVisibility(RelativeLayout.VISIBLE);
        footerLayout.startAnimation(slideInAnimation);
        // Mode "1" reads FullImageActivity.currentBitmap and every other mode reads
        // MainActivity.bitmap. Both are static fields filled by the other screens before this one
        // starts.
        sourceImage = sourceMode.equals("1") ? FullImageActivity.currentBitmap : MainActivity.bitmap;
        // This check must stay ahead of the sizing and thumbnail code, because all of it
        // dereferences sourceImage. With no image the user sees an error toast and the screen
        // closes without wiring any listener.
        if (sourceImage == null){
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectingerror), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Keeps the view in the picture's proportions. For example, a 1200 by 800 bitmap gives
        // 1200f / 800 = 1.5. The float cast prevents integer division, which would give 1 here.
        gpuImageView.setRatio((float) sourceImage.getWidth() / sourceImage.getHeight());
        gpuImageView.setImage(sourceImage);
        previewImage.setImageBitmap(sourceImage);
        // The unfiltered bitmap is loaded into this view but kept hidden, while gpuImageView shows
        // the filtered version in its place.
        previewImage.setVisibility(View.INVISIBLE);

		kalingaTypeface = Typeface.createFromAsset(getAssets(), "kalinga.ttf");
		// Typefaces come from the app's assets folder, and createFromAsset throws if a file name
		// does not match.
		picowaTypeface = Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");
		compareButton.setTypeface(kalingaTypeface);

		// Runs after sourceImage is known to be non-null and before any listener is attached. It
		// renders all 25 previews on the UI thread before onCreate returns.
		applyThumbnailFilters();
        // The first nine buttons use the inner listener classes below. The rest use listener
        // classes from the unnamed package, which receive this activity and work through its
        // public fields and accessors.
        sepiaButton.setOnClickListener(new SepiaClickListener());
        hueButton.setOnClickListener(new HueClickListener());
        pixelationButton.setOnClickListener(new PixelationClickListener());
        grayscaleButton.setOnClickListener(new GrayscaleClickListener());
        gammaButton.setOnClickListener(new GammaClickListener());
        posterizeButton.setOnClickListener(new PosterizeClickListener());
        embossButton.setOnClickListener(new EmbossClickListener());
        highlightShadowButton.setOnClickListener(new HighlightShadowClickListener());
        rgbButton.setOnClickListener(new RgbClickListener());
        monochromeButton.setOnClickListener(new MonochromeClickListener(this));
        whiteBalanceButton.setOnClickListener(new WhiteBalanceClickListener(this));
        vignetteButton.setOnClickListener(new VignetteClickListener(this));
        toneCurveButton.setOnClickListener(new ToneCurveClickListener(this));
        lookupAmatorkaButton.setOnClickListener(new LookupAmatorkaClickListener(this));
        gaussianBlurButton.setOnClickListener(new GaussianBlurClickListener(this));
        dilationButton.setOnClickListener(new DilationClickListener(this));
        kuwaharaButton.setOnClickListener(new KuwaharaClickListener(this));
        rgbDilationButton.setOnClickListener(new RgbDilationClickListener(this));
        toonButton.setOnClickListener(new ToonClickListener(this));
        bulgeDistortionButton.setOnClickListener(new BulgeDistortionClickListener(this));
        exposureButton.setOnClickListener(new ExposureClickListener(this));
        swirlButton.setOnClickListener(new SwirlClickListener(this));
        falseColorButton.setOnClickListener(new FalseColorClickListener(this));
        colorBalanceButton.setOnClickListener(new ColorBalanceClickListener(this));
        levelsFilterMinButton.setOnClickListener(new LevelsFilterMinClickListener(this));
        // Attached only after the initial setProgress(50) above, so that setup call never reaches
        // this listener. Later progress changes made by setFilter do reach it.
        intensitySeekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        compareButton.setOnTouchListener(new CompareTouchListener(this));
	}

	/**
	 * Returns a new bitmap that frames src with a solid band of the given color; src itself is not
	 * modified. Worked example: a 200 by 200 source with borderSize 3 gives 206 by 206 (200 +
	 * 2*3). The source is drawn at offset (3, 3), so 3 pixels of color remain on every side. The
	 * result uses the source's bitmap config.
	 */
	public final Bitmap addBorder(Bitmap src,int borderSize ,int color){
		int w = src.getWidth();
		int h = src.getHeight();

		Bitmap dest = Bitmap.createBitmap(w + 2*borderSize, h + 2*borderSize, src.getConfig());
		Canvas canvas = new Canvas(dest);
		// The whole canvas is filled with the border color first, and the source is drawn over it
		// afterwards. Only the frame outside the drawn image keeps the color.
		canvas.drawColor(color);
		canvas.drawBitmap(src, borderSize, borderSize, null);

		return dest;
	}

    /**
     * Gives each of the 25 effect buttons a preview of its effect. For each effect, the source is
     * scaled down to 200 by 200, run through the shared renderer with that effect's default
     * filter, and framed with a 3 pixel white border, giving 206 by 206, before becoming the
     * button's background. The deprecation warning is suppressed for the setBackgroundDrawable
     * branch used on older platforms.
     */
    @SuppressWarnings("deprecation")
	public void applyThumbnailFilters(){
		// Scales to exactly 200 by 200 regardless of the source's aspect ratio, so non-square
		// pictures look stretched in the preview. The false flag turns off bilinear filtering
		// during scaling.
		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		// One renderer serves every preview. Each block only swaps the filter on it, so the blocks
		// must run one after another.
		filterRenderer = new GPUImage(getApplicationContext());
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.SEPIA));
		// The filter is applied before the border is added, so the frame stays plain white and is
		// not tinted or distorted by the effect.
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		// setBackground exists only from Jelly Bean (API 16) onward, so older platforms fall back
		// to the deprecated setBackgroundDrawable, which takes the same drawable.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			sepiaButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		// Each block starts again from sourceImage and never from the previous thumbnail, so
		// effects do not pile up from one button to the next.
		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.HUE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			hueButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.PIXELATION));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			pixelationButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.GRAYSCALE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			grayscaleButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.GAMMA));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			gammaButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.POSTERIZE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			posterizeButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.EMBOSS));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			embossButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.HIGHLIGHT_SHADOW));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			highlightShadowButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.RGB));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			rgbButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.MONOCHROME));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			monochromeButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.WHITE_BALANCE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.VIGNETTE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			vignetteButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.TONE_CURVE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			toneCurveButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.LOOKUP_AMATORKA));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.GAUSSIAN_BLUR));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.DILATION));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			dilationButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.KUWAHARA));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			kuwaharaButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.RGB_DILATION));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			rgbDilationButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.TOON));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
			toonButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.BULGE_DISTORTION));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.EXPOSURE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			exposureButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.SWIRL));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			swirlButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.FALSE_COLOR));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			falseColorButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.COLOR_BALANCE));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			colorBalanceButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

		// Last of the 25 blocks. thumbnail keeps this framed levels preview once the method
		// returns.
		thumbnail = Bitmap.createScaledBitmap(sourceImage, 200, 200, false);
		filterRenderer.setFilter(FilterFactory.createFilter(this, FilterFactory.FilterType.LEVELS_FILTER_MIN));
		thumbnail = filterRenderer.getBitmapWithFilterApplied(thumbnail);
		thumbnail = addBorder(thumbnail, 3, Color.WHITE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) 
        {
			levelsFilterMinButton.setBackground(new BitmapDrawable(getResources(), thumbnail));
        } 
		else
		{
			levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnail));
		}

	}

    /**
     * Central entry point for changing the live effect, used by the inner listeners and by
     * selectFilter. A new filter is taken when none is set yet or when its class differs from the
     * current one. Picking the same effect again keeps the existing filter and its adjusted
     * strength. Taking a new filter also rebuilds the adjuster and resets the slider.
     */
    public final void setFilter(GPUImageFilter filter) {
        // Trace: with sepia current, tapping hue passes a filter of another class, so the block
        // runs. Tapping sepia again passes an equal class, so nothing changes and no render is
        // requested here.
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            filterAdjuster = new FilterFactory.FilterAdjuster(currentFilter);
            // The slider is shown only when the adjuster reports that the filter has a tunable
            // parameter. For other filters it is set to GONE, so it also takes up no layout space.
            intensitySeekBar.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
            // Resets the slider to the midpoint for every new filter, so the previous effect's
            // strength does not carry over.
            intensitySeekBar.setProgress(50);
            // The adjuster is driven once with the reset progress, so the new filter starts at the
            // same strength the slider shows.
            filterAdjuster.adjust(intensitySeekBar.getProgress());
            gpuImageView.requestRender();
        }
    }

    /**
     * Writes into a folder named after the app under the public Pictures directory. A file with
     * the same name is deleted first, so the new image replaces it. Returns whether it was written.
     */
    public boolean saveImage(Bitmap bmp, String imgName) {
        // Builds the target folder by string concatenation, for example the public Pictures path
        // plus "/" plus the app_name string.
        File imgRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imgDir = new File(imgRoot + "/" + getString(R.string.app_name));
        // Creates any missing parent folders too. If the folder already exists this does nothing,
        // and the write below still goes ahead.
        imgDir.mkdirs();
        File img = new File(imgDir, imgName);

        if(img.exists()){
            // Deleting first means the output stream writes a fresh file under the same name.
            img.delete();
        }
        try (FileOutputStream out = new FileOutputStream(img)) {
            // JPEG at quality 100. Any exception, closing included, is printed and gives false.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // Flushing happens inside the try, so any write error surfaces here and leads to false
            // rather than true.
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

	@Override
	public void onBackPressed() {
        Intent intent;

        // Only source mode "1" starts FullImageActivity. Unless a save fails, every mode still
        // falls through to the default back handling.
        if(sourceMode.equals("1")){
            // filterIndex 1 takes the save path. Any other value returns to FullImageActivity
            // without writing a file.
            if(filterIndex == 1) {
                try {
                    // Captures the view as currently rendered, filter included, and stores it in
                    // the static field the next screen reads. If the capture is interrupted, the
                    // field keeps its earlier bitmap, and that bitmap is what gets saved.
                    FullImageActivity.currentBitmap = gpuImageView.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Keeps only the file name after the last slash, so "/a/b/pic.jpg" gives
                // "pic.jpg". A path with no slash gives lastIndexOf -1, and substring(0) returns
                // the whole path.
                String imgName = FullImageActivity.imagePath.substring((FullImageActivity.imagePath.lastIndexOf("/")) + 1);
                // A failed write keeps this screen and its edit, so the user can try again.
                if (!saveImage(FullImageActivity.currentBitmap, imgName)) {
                    Toast.makeText(this, "Can't save image", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, FullImageActivity.class);
                intent.putExtra("path", FullImageActivity.imagePath);
                // The "activity" extra is "2" after a save and "1" without one, which tells
                // FullImageActivity which of the two exits was taken.
                intent.putExtra("activity","2");
            } else {
                intent = new Intent(this, FullImageActivity.class);
                intent.putExtra("path", FullImageActivity.imagePath);
                intent.putExtra("activity","1");
            }
            // The next screen is started before this one is finished, so FullImageActivity is
            // already on the way when this screen closes.
            startActivity(intent);
            finish();
        }
        // Every mode ends here: for mode "1" after the new screen has been started, and for other
        // modes as the only action, which closes this screen the default way.
        super.onBackPressed();
	}

    @Override
    public void onResume() {
        super.onResume();
    }

	/**
	 * Each inner listener asks FilterFactory for a fresh filter of its type and hands it to
	 * setFilter.
	 */
	class SepiaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.SEPIA));
            // When setFilter ignores a same-class filter, this is the only render request. When
            // the filter did change, it repeats the one setFilter already made.
            gpuImageView.requestRender();
        }
    }

    /**
     * Same pattern as the sepia listener, but for the hue effect, which is previewed on hueButton.
     */
    class HueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.HUE));
            gpuImageView.requestRender();
        }
    }

    /**
     * Same pattern for pixelation. Whether the slider shows depends on what the adjuster reports
     * for this filter.
     */
    class PixelationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.PIXELATION));
            gpuImageView.requestRender();
        }
    }

    /**
     * Same pattern for the grayscale effect on grayscaleButton.
     */
    class GrayscaleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.GRAYSCALE));
            gpuImageView.requestRender();
        }
    }

    /**
     * Same pattern for gamma. Re-selecting it while it is active keeps its current slider
     * strength.
     */
    class GammaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.GAMMA));
            gpuImageView.requestRender();
        }
    }

    /**
     * Same pattern for posterize on posterizeButton.
     */
    class PosterizeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.POSTERIZE));
            gpuImageView.requestRender();
        }
    }

    /**
     * Same pattern for emboss on embossButton.
     */
    class EmbossClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.EMBOSS));
            gpuImageView.requestRender();
        }
    }

    /**
     * Same pattern for the highlight and shadow effect on highlightShadowButton.
     */
    class HighlightShadowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.HIGHLIGHT_SHADOW));
            gpuImageView.requestRender();
        }
    }

    /**
     * Last of the nine inner listeners. Buttons from monochrome onward are handled by the listener
     * classes from the unnamed package.
     */
    class RgbClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setFilter(FilterFactory.createFilter(EffectsActivity.this, FilterFactory.FilterType.RGB));
            gpuImageView.requestRender();
        }
    }

}
