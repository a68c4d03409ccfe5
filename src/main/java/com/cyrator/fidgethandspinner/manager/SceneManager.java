package com.cyrator.fidgethandspinner.manager;

import com.cyrator.fidgethandspinner.base.BaseScene;
import com.cyrator.fidgethandspinner.scene.MainMenuScene;
import com.cyrator.fidgethandspinner.scene.MainMenuScene2;
import com.cyrator.fidgethandspinner.scene.SplashLogoScene;
import com.cyrator.fidgethandspinner.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

/**
 * Singleton that owns every scene. Each create method loads its resources before building the
 * scene. Leaving a scene disposes it and unloads its resources.
 */
public class SceneManager {
    // Bu class tüm Scene'lerin yönetimini yapıyor
    private static final SceneManager INSTANCE = new SceneManager();

    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    private BaseScene splashScene, splashLogoScene, menuScene, menuScene2, loadingScene;
    /**
     * This is read once, when the singleton is built. ResourcesManager's engine must therefore be
     * set before SceneManager.getInstance() is first called.
     */
    private Engine engine = ResourcesManager.getInstance().engine;
    private BaseScene currentScene;

    public enum SceneType{
        // Scene'leri numaralandırıyoruz.
        SCENE_SPLASH, // Oyun çalıştırıldığında ilk gelinen scene
        SCENE_SPLASH_LOGO,
        SCENE_MENU,
        SCENE_MENU2,
        SCENE_LOADING,
    }

    public void setScene(BaseScene scene){
        // Verilen scene'i engine'e set ediyor ve şuanki scene olarak kaydediyor
        engine.setScene(scene);
        currentScene = scene;
        // The type is taken from the scene object itself, so currentSceneType always matches the
        // scene that was passed in.
        currentSceneType = scene.getSceneType();

    }

    /**
     * Each case passes the stored field as it is now. A type whose scene was never created, or was
     * disposed and set to null, passes null on.
     */
    public void setScene(SceneType sceneType){
        // Tipine göre Scene'leri oyuna set ediyor
        switch (sceneType){
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_SPLASH_LOGO:
                setScene(splashLogoScene);
                break;
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_MENU2:
                setScene(menuScene2);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;
        }
    }
    public static SceneManager getInstance(){
        // Bu class'tan parça tutmak için aksi takdirde yeniden class'ı çağırmak için kullanıyoruz.
        return INSTANCE;
    }

    public SceneType getCurrentSceneType(){
        // Bize şuan ki bulunduğumuz scene'i gösteriyor. ÖRN : MainMenu burada

        return currentSceneType;
    }
    public BaseScene getCurrentScene(){
        // Şuanki bulunduğumuz scene'i döndürüyor
        return currentScene;
    }

    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback){
        // Açılış scene'nin ayarları
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        // This is set directly rather than through setScene, because the engine gets this first
        // scene through the callback below.
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);

    }

    private void disposeSplashScene(){
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }
    private void disposeSplashLogoScene(){
        ResourcesManager.getInstance().unloadSplashLogoTextures();
        splashLogoScene.disposeScene();
        splashLogoScene = null;
    }
    public void createMenuScene(){
        // Menu'nün ayarları
        ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
        // The menu is shown before the splash logo scene is dropped, so the engine always has a
        // live scene.
        getInstance().setScene(menuScene);
        disposeSplashLogoScene();
    }
    public void createMenuScene2(){
        // Menu'nün ayarları
        ResourcesManager.getInstance().loadMenu2Resources();
        menuScene2 = new MainMenuScene2();
        getInstance().setScene(menuScene2);
        disposeSplashLogoScene();
    }

    public void createSplashLogoScene(){
        // Bu method açılış ekranındaki tasarım ayarlarını çekiyor.
        ResourcesManager.getInstance().loadSplashLogoResources();
        splashLogoScene = new SplashLogoScene();
        getInstance().setScene(splashLogoScene);
        // The splash scene is disposed only after the logo scene is showing, so the engine never
        // holds a disposed scene.
        disposeSplashScene();
    }
    public void loadSplashLogoSceneFromMenu(Engine mEngine){
        // Bu method açılış ekranındaki ayarları çekiyor ve diğer ekranı kapatıyor.
        ResourcesManager.getInstance().loadSplashLogoTextures();
        splashLogoScene = new SplashLogoScene();
        // The new scene is set first; only then is the menu disposed and its textures unloaded.
        setScene(splashLogoScene);
        menuScene.disposeScene();
        ResourcesManager.getInstance().unloadMenuTextures();
    }

    public void loadSplashLogoSceneFromMenu2(Engine mEngine){
        // Bu method açılış ekranındaki ayarları çekiyor ve diğer ekranı kapatıyor.
        ResourcesManager.getInstance().loadSplashLogoTextures();
        splashLogoScene = new SplashLogoScene();
        // Same order as above: show the logo scene first, then dispose the second menu and unload
        // its textures.
        setScene(splashLogoScene);
        menuScene2.disposeScene();
        ResourcesManager.getInstance().unloadMenu2Textures();
    }

    public void loadMenuSceneFromSelf(Engine mEngine){
        // Bu method menu scene'i kapatıp yeniden oluşturuyor.
        menuScene.disposeScene();
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
        setScene(menuScene);
    }

    public void loadMenuScene2FromSelf(Engine mEngine){
        // Bu method 2. menu scene'i kapatıp yeniden oluşturuyor.
        menuScene2.disposeScene();
        ResourcesManager.getInstance().unloadMenu2Textures();
        ResourcesManager.getInstance().loadMenu2Resources();
        menuScene2 = new MainMenuScene2();
        setScene(menuScene2);
    }



}
