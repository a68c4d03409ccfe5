/*
 * Loads, holds and releases the textures, fonts and sounds that the game's scenes draw and play,
 * all through one shared instance. prepareManager must run first to hand over the engine,
 * activity, camera and vertex buffer manager, because every loader reads them. Each scene loader
 * sets the asset base path, creates regions into 1024x1024 buildable atlases, and then builds and
 * uploads those atlases; the splash-logo loader also loads audio, and all three resource loaders
 * rebuild the fonts. The menu and menu2 loaders write to the same public region fields, so
 * whichever ran last decides what scenes see. The unload and load texture methods only move
 * already built atlases off and onto the GPU.
 */
package com.cyrator.fidgethandspinner.manager;

import android.graphics.Color;
import android.os.Environment;

import com.cyrator.fidgethandspinner.GameActivity;
import com.cyrator.fidgethandspinner.extras.UserData;

import java.io.File;
import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Covers the whole class, including calls such as Environment.getExternalStorageDirectory, which
 * the Android platform marks as deprecated.
 */
@SuppressWarnings("deprecation")

public class ResourcesManager {
    /**
     * Default
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();
    /**
     * Supplies the music and sound managers that loadMenuAudio uses.
     */
    public Engine engine;
    /**
     * Source of the texture manager, font manager, assets and context used by every loader.
     * Calling a loader before prepareManager throws a NullPointerException here.
     */
    public GameActivity activity;
    public BoundCamera camera;
    public VertexBufferObjectManager vbom;
    /**
     * Splash
     */
    public ITiledTextureRegion splashRegion;
    /**
     * Built and uploaded by loadSplashScreen; unloadSplashScreen releases it and clears
     * splashRegion.
     */
    private BuildableBitmapTextureAtlas splashTextureAtlas;
    /**
     * Menu
     */
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    private BuildableBitmapTextureAtlas menuTextureAtlas2;
    private BuildableBitmapTextureAtlas menuTextureAtlas3;
    public ITiledTextureRegion mBackground;
    /**
     * Picks one of four backgrounds by the stored spinner number, while mBackground is always the
     * first background file.
     */
    public ITiledTextureRegion mBackgroundC;
    public ITiledTextureRegion gSpinner;
    public ITiledTextureRegion gSwipe;
    public ITiledTextureRegion gDoyoulikeRegion;
    public ITiledTextureRegion gNewSpinnerButtonRegion;
    public ITiledTextureRegion gSpinButtonRegion;
    public ITiledTextureRegion gDoyoulikeButtonsRegion;
    public ITiledTextureRegion gShareButtonRegion;
    public ITiledTextureRegion gShield;

    public ITiledTextureRegion gLife;
    public ITiledTextureRegion gStar;
    public ITiledTextureRegion gHArrow;

    public ITiledTextureRegion gEnemy;
    public ITiledTextureRegion gEnemy2;

    public ITiledTextureRegion gSpeeder;


    public ITiledTextureRegion mAdIcon;
    public ITiledTextureRegion mAdIcon2;
    public ITiledTextureRegion mAdIcon3;
    public ITiledTextureRegion mAdIcon4;
    public ITiledTextureRegion mAdNo;

    public ITiledTextureRegion mAdDownload;
    public ITiledTextureRegion sAdIcon;
    public ITiledTextureRegion sAdIcon2;
    public ITiledTextureRegion sAdIcon3;
    public ITiledTextureRegion sAdIcon4;
    public ITiledTextureRegion sAdNo;
    public ITiledTextureRegion sAdDownload;
    public ITextureRegion serverRegion;
    /**
     * A plain atlas with no builder. The external image is placed directly at its top-left corner,
     * and the atlas is uploaded only when that file exists.
     */
    BitmapTextureAtlas textureServer;
    public ITiledTextureRegion sAdExit;

    /**
     * Fonts
     */
    public Font fLoading;
    public Font fTitle;
    public Font fContent;
    public Font fScore;
    public Font fScore2;

    public ITiledTextureRegion mBackground2;
    public ITiledTextureRegion mBackground3;
    public ITiledTextureRegion mSpiral;
    public ITiledTextureRegion sBackground;
    public Sound runSound;
    private BuildableBitmapTextureAtlas menu2TextureAtlas;
    private BuildableBitmapTextureAtlas menu2TextureAtlas2;
    private BuildableBitmapTextureAtlas menu2TextureAtlas3;
    /**
     * SplashScreen
     */
    public ITiledTextureRegion sCircle;
    public ITiledTextureRegion sCircle2;
    public ITiledTextureRegion sLogo;
    public ITiledTextureRegion sMenu;
    private BuildableBitmapTextureAtlas splashLogoTextureAtlas;
    private BuildableBitmapTextureAtlas splashLogoTextureAtlas2;

    public Music backgroundMusic;
    public Sound deathSound;
    public Sound hitSound;
    public Sound coinSound;
    public Sound itemSound;
    public Sound item2Sound;
    public Sound arcSound;
    public Sound enemyDiedSound;
    public Sound slideSound;

    /**
     * Stores the four engine objects on the shared instance. It must be called before any load or
     * unload method, since they all go through activity or engine.
     */
    public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    /**
     * Menu set: graphics and then fonts, with no audio.
     */
    public void loadMenuResources() {
        loadMenuGraphics();
        loadMenuFonts();
    }

    /**
     * Within this class, this is the only path that loads audio, through loadMenuAudio.
     */
    public void loadSplashLogoResources() {
        loadSplashLogoGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }

    /**
     * Second menu set: its own graphics plus the same fonts as the other two sets.
     */
    public void loadMenu2Resources() {
        loadMenu2Graphics();
        loadMenuFonts();
    }

    private void loadMenuGraphics() {
        // The base path is static state shared by every loader that uses the factory. It must be
        // set before the createTiledFromAsset calls below, or asset names resolve against whatever
        // folder the previous loader left.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        // Three atlases of 1024x1024. Each region below names the atlas it is packed into, and if
        // an atlas cannot fit its images, build throws.
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        int tempSpinnerType = UserData.getInstance().getSpinner();
        // Maps the stored spinner number to a file index from 1 to 48 for non-negative values. For
        // example, 50 % 48 = 2, plus 1, gives spinners/3.png.
        tempSpinnerType %= 48;
        tempSpinnerType += 1;
        gSpinner = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "spinners/" + tempSpinnerType + ".png", 1, 1);

        int tempBackType = UserData.getInstance().getSpinner();
        // The same number selects one of four backgrounds. 50 % 4 = 2, plus 1, gives backs/3.png,
        // so spinners 2, 6, 10 and so on share a background.
        tempBackType %= 4;
        tempBackType += 1;
        mBackgroundC = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas3, activity, "backs/" + tempBackType + ".png", 1, 1);
        // Always file 1, whatever the spinner number is.
        mBackground = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "backs/" + 1 + ".png", 1, 1);

        gSwipe = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "swipe.png", 1, 1);
        gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas3, activity, "doulike.png", 1, 1);
        // The last two arguments are tile columns and rows, so this image is cut into one column
        // of three tiles.
        gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas3, activity, "doulikeButtons.png", 1, 3);
        // One column of two tiles.
        gNewSpinnerButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "newSpinnerButton.png", 1, 2);
        gSpinButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "spin.png", 1, 1);
        gShareButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "share.png", 1, 1);

        mAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad.png", 1, 1);
        mAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad2.png", 1, 1);
        mAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas3, activity, "ad3.png", 1, 1);
        mAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "ad4.png", 1, 1);
        mAdDownload = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "download.png", 1, 1);
        mAdNo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "no.png", 1, 1);

        try {
            // Regions receive their positions only when the atlas is built; load then uploads the
            // atlas to the GPU. If any build throws, the builds and loads after it are skipped and
            // the error is only logged, so later atlases stay unloaded.
            this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menuTextureAtlas.load();
            this.menuTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menuTextureAtlas2.load();
            this.menuTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menuTextureAtlas3.load();
        } catch (final TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadSplashLogoGraphics() {
        // Splash-logo images come from their own folder. The same rule holds: the path must be set
        // before the regions are created.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splashLogo/");
        splashLogoTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        splashLogoTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        sCircle = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "circle.png", 1, 1);
        sCircle2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "circle2.png", 1, 1);
        sLogo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "logo.png", 1, 1);
        sMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "menuButtons2.png", 1, 3);
        sBackground = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "1.png", 1, 1);
        sAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas2, activity, "ad.png", 1, 1);
        sAdDownload = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "download.png", 1, 1);
        sAdExit = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "exit.png", 1, 1);

        sAdNo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "no.png", 1, 1);

        sAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad2.png", 1, 1);
        sAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas2, activity, "ad3.png", 1, 1);
        sAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas2, activity, "ad4.png", 1, 1);
        // Created whether or not the external image exists, but loaded below only when it does.
        textureServer = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        // Optional image saved on external storage; its presence toggles the server flag
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The path is built from the external storage root, so it depends on that storage being
        // present and readable.
        File imageFile = new File(root + "/saved_images/c.png");
        // The file's existence alone sets the server flag on UserData, which other code can read
        // through getServer.
        if (imageFile.exists()) {
            UserData.getInstance().setServer(true);
            IBitmapTextureAtlasSource fileTextureSource = FileBitmapTextureAtlasSource.create(imageFile);
            // Wraps the file directly as a texture source, bypassing the asset base path set
            // above.
            serverRegion = TextureRegionFactory.createFromSource(textureServer, fileTextureSource, 0, 0, false);
        } else {
            UserData.getInstance().setServer(false);
        }
        // Reads back the flag just set, so the texture is loaded exactly when the file was found
        // and serverRegion was created. When the file is absent, serverRegion keeps its previous
        // value, which is null on a first run.
        if (UserData.getInstance().getServer()) {
            textureServer.load();
        }

        try {
            // Only the two buildable atlases go through the builder. textureServer was already
            // handled above.
            this.splashLogoTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.splashLogoTextureAtlas.load();
            this.splashLogoTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.splashLogoTextureAtlas2.load();
        } catch (final TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadMenu2Graphics() {
        // Same folder as loadMenuGraphics, but the spinner and coloured background come from the
        // spinners2 and backs2 subfolders.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        menu2TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menu2TextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menu2TextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        // Same mapping as in loadMenuGraphics. Spinner 47 gives 47 % 48 + 1 = 48, and spinner 48
        // wraps back to file 1.
        int tempSpinnerType = UserData.getInstance().getSpinner();
        tempSpinnerType %= 48;
        tempSpinnerType += 1;
        gSpinner = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "spinners2/" + tempSpinnerType + ".png", 1, 1);

        int tempBackType = UserData.getInstance().getSpinner();
        tempBackType %= 4;
        tempBackType += 1;
        // Chosen from backs2 by spinner % 4 + 1, while mBackground below still reads backs/1.png.
        mBackgroundC = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas3, activity, "backs2/" + tempBackType + ".png", 1, 1);
        mBackground = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas2, activity, "backs/" + 1 + ".png", 1, 1);

        // Cut into ten tiles in a single row. speeder.png also has ten, and life.png has eight.
        gStar = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "star.png", 10, 1);

        gEnemy = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "enemy.png", 1, 1);
        gEnemy2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "enemy2.png", 1, 1);

        gSpeeder = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "speeder.png", 10, 1);
        gLife = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "life.png", 8, 1);
        gShield = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "shield.png", 1, 1);

        gHArrow = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "howToArrow.png", 1, 1);


        // These assignments overwrite the same public fields that loadMenuGraphics sets, so
        // afterwards they point into the menu2 atlases.
        gSwipe = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "swipe.png", 1, 1);
        gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas3, activity, "doulike.png", 1, 1);
        gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas3, activity, "doulikeButtons.png", 1, 3);
        gNewSpinnerButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "newSpinnerButton.png", 1, 2);
        gSpinButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "spin.png", 1, 1);
        gShareButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "share.png", 1, 1);

        mAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "ad.png", 1, 1);
        mAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "ad2.png", 1, 1);
        mAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "ad3.png", 1, 1);
        mAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas2, activity, "ad4.png", 1, 1);
        mAdDownload = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "download.png", 1, 1);
        mAdNo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu2TextureAtlas, activity, "no.png", 1, 1);

        try {
            // Same build-then-load order and the same failure behaviour as in loadMenuGraphics: a
            // throw skips every step after it.
            this.menu2TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menu2TextureAtlas.load();
            this.menu2TextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menu2TextureAtlas2.load();
            this.menu2TextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menu2TextureAtlas3.load();
        } catch (final TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadMenuFonts() {
        // Font files come from font/. This path belongs to FontFactory and is separate from the
        // bitmap factory's path.
        FontFactory.setAssetBasePath("font/");
        // Each font gets its own 256x256 texture with premultiplied-alpha bilinear filtering:
        // three fonts, three textures.
        final ITexture mainFontTexture1 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mainFontTexture2 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mainFontTexture3 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // After the file name come the size in pixels, antialiasing, fill colour, stroke width and
        // stroke colour. A stroke width of 0 means no visible outline, whatever the stroke colour
        // is.
        fLoading = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture3, activity.getAssets(), "loading.ttf", 24, true, Color.WHITE, 0, Color.WHITE);
        fTitle = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture1, activity.getAssets(), "a.ttf", 40, true, Color.WHITE, 0, Color.TRANSPARENT);
        // Same font file as fTitle, but at size 150 instead of 40 and in its own texture.
        fContent = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture2, activity.getAssets(), "a.ttf", 150, true, Color.WHITE, 0, Color.TRANSPARENT);
        // Each font is loaded after creation so that it can be drawn. Every call replaces the
        // three font fields with new objects.
        fContent.load();
        fLoading.load();
        fTitle.load();
    }

    /**
     * Releases the GPU copies but keeps the atlases and regions, so loadMenuTextures can upload
     * them again without rebuilding. It needs loadMenuResources to have run first, or the atlas
     * fields are null.
     */
    public void unloadMenuTextures() {
        menuTextureAtlas.unload();
        menuTextureAtlas2.unload();
        menuTextureAtlas3.unload();
    }

    public void unloadMenu2Textures() {
        menu2TextureAtlas.unload();
    }

    /**
     * The server texture is not touched here.
     */
    public void unloadSplashLogoTextures() {
        splashLogoTextureAtlas.unload();
        splashLogoTextureAtlas2.unload();
    }

    /**
     * Re-uploads the atlases built earlier by loadMenuGraphics. The region fields still hold the
     * positions from that build.
     */
    public void loadMenuTextures() {
        menuTextureAtlas.load();
        menuTextureAtlas2.load();
        menuTextureAtlas3.load();
    }

    /**
     * Counterpart to unloadSplashLogoTextures. It needs loadSplashLogoResources to have run first.
     */
    public void loadSplashLogoTextures() {
        splashLogoTextureAtlas.load();
        splashLogoTextureAtlas2.load();
    }

    private void loadMenuAudio() {
        try {
            // The music and all sounds share one try block. An IOException from any asset skips
            // every load after it and is only printed, leaving those fields unchanged.
            backgroundMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity.getApplicationContext(), "mfx/spin.mp3");

            deathSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/finish.ogg");
            hitSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/hit.mp3");
            coinSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/coin.mp3");
            itemSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/item.mp3");
            item2Sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/item2.mp3");
            enemyDiedSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/enemyDied.mp3");

        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    public void loadSplashScreen() {
        // Points the shared base path at the gfx root, so a later loader that relies on the path
        // must set its own first.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        splashTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        splashRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashTextureAtlas, activity, "splash.png", 1, 1);

        try {
            // One atlas holding a single image. A build failure is only logged, and the atlas is
            // then never uploaded.
            this.splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.splashTextureAtlas.load();
        } catch (final TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    public void unloadSplashScreen() {
        splashTextureAtlas.unload();
        // Clearing the region means loadSplashScreen must run again before splashRegion is used;
        // until then it is null.
        splashRegion = null;
    }
}
