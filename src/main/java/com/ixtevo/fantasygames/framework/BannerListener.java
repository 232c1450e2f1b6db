package com.ixtevo.fantasygames.framework;

/**
 * Calls from the screens (GL thread) into the activity; the activity runs them on the UI thread.
 */
public interface BannerListener {
    public void initializeChatroom();

    public void showEditBox();

    public void hideEditBox();

    public void showBanner();

    public void hideBanner();

    public void saveImageGame();

    public void saveImageMainMenu();

    public void settingsAddScoreSave();

    public void settingsLoad();

    public void settingsSave();

    public void showMultiRewVideo();

    public void showRewVideo();
}
