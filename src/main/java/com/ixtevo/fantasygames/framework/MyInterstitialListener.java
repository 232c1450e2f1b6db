/*
 * One callback, with no arguments or result, that implementers carry out when asked.
 */
package com.ixtevo.fantasygames.framework;

public interface MyInterstitialListener {
    public void showInterstitial();
}
