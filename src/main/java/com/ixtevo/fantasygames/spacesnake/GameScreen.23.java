package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.text.NumberFormat;
import java.util.List;

public class GameScreen extends GLScreen {
	String coinsAmount;
	boolean coins1Clicked;
	boolean coins2Clicked;
	boolean coins3Clicked;
	boolean coins4Clicked;
	boolean coins5Clicked;
	boolean coins6Clicked;
	boolean xCloseCCL;
	int showLevelsShop;
	boolean showCheckoutScreen;
	boolean showAdsDialog;
	boolean movingTags;
	boolean movingTagsExit;
	int moving;
	int y3;
	int y2;
	int y1;
	float tickTime;
	int screenstate;
	boolean yesMultiClicked;
	boolean noMultiClicked;
	Camera2D guiCam;
	Vector2 touchPoint;
	Rectangle yesMultiBounds;
	Rectangle noMultiBounds;
	Rectangle backCBounds;
	Rectangle coins1Bounds;
	Rectangle coins2Bounds;
	Rectangle coins3Bounds;
	Rectangle coins4Bounds;
	Rectangle doublerBounds;
	Rectangle adsBounds;

	/**
	 * Runs one checkout-screen frame in a fixed order: press highlights, release actions, back
	 * key, then the billing wait and the tag slide animation.
	 */
	private void updateCheckout2(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// This checks whether pointer 0 is down now, not the event type. A hit only sets a
			// highlight flag, and the return skips the rest of this update, including the
			// animations, for the frame.
			if (game.getInput().isTouchDown(0)) {
				clearbuttonClicked();

				// While a dialog is open, only its yes and no buttons respond, so shop buttons
				// behind it cannot be pressed.
				if (innAppBill.screenstate == 0 && (showAdsDialog || gamesServices.acceptInvitation)) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						yesMultiClicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						noMultiClicked = true;
						return;
					}
				}
				else if (innAppBill.screenstate == 0 && !movingTags && !movingTagsExit) {
					if (OverlapTester.pointInRectangle(coins1Bounds, touchPoint)) {
						coins1Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(coins2Bounds, touchPoint)) {
						coins2Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(coins3Bounds, touchPoint)) {
						coins3Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(coins4Bounds, touchPoint)) {
						coins4Clicked = true;
						return;
					}
					if (!innAppBill.coinsDoubler && OverlapTester.pointInRectangle(doublerBounds, touchPoint)) {
						coins5Clicked = true;
						return;
					}
					if (!innAppBill.removeAds && OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
						coins6Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(backCBounds, touchPoint)) {
						xCloseCCL = true;
						return;
					}
				}
			}
		}

		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// 1: touch released
			if (event.type == 1) {
				clearbuttonClicked();

				// This branch does not return, so both buttons are tested on the same release.
				if (innAppBill.screenstate == 0 && showAdsDialog) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						showAdsDialog = false;
						innAppBill.launPurFlAds();
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						showAdsDialog = false;
					}
				}
				else if (innAppBill.screenstate == 0 && gamesServices.acceptInvitation) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						moving = 3;
						movingTagsExit = true;
						showLevelsShop = 0;
						gamesServices.joinInv = true;
						return;
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						gamesServices.acceptInvitation = false;
						return;
					}
				}
				else if (innAppBill.screenstate == 0 && !movingTags && !movingTagsExit) {
					if (OverlapTester.pointInRectangle(backCBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						moving = 3;
						movingTagsExit = true;
						return;
					}
					if (innAppBill.screenstate == 0) {
						if (OverlapTester.pointInRectangle(coins1Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl1();
							return;
						}
						if (OverlapTester.pointInRectangle(coins2Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl2();
							return;
						}
						if (OverlapTester.pointInRectangle(coins3Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl3();
							return;
						}
						if (OverlapTester.pointInRectangle(coins4Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl4();
							return;
						}
						if (!innAppBill.coinsDoubler && OverlapTester.pointInRectangle(doublerBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFlDoubler();
							return;
						}
						if (!innAppBill.removeAds && OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
							// Remove-ads opens a confirm dialog. The purchase only starts from its
							// yes button.
							Assets.playSound(Assets.clickSound, 1);
							showAdsDialog = true;
							return;
						}
					}
				}
			}
		}

		len = keyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = keyEvents.get(i);
			// key released, key code 4: back key
			if (event.type == 1 && event.keyCode == 4) {
				// The back key is ignored while the exit slide runs, and only the first back
				// release per update is handled.
				if (!movingTagsExit) {
					if (!movingTags && !movingTagsExit && !showAdsDialog && !gamesServices.acceptInvitation && innAppBill.screenstate == 0) {
						moving = 3;
						movingTagsExit = true;
					}
					else if (showAdsDialog && innAppBill.screenstate == 0) {
						showAdsDialog = false;
					}
					else if (gamesServices.acceptInvitation && innAppBill.screenstate == 0) {
						gamesServices.acceptInvitation = false;
					}
					return;
				}
			}
		}

		// A nonzero billing screenstate blocks every button above. Once more than 2 seconds of
		// delta have built up, the state resets and the coin total is reloaded.
		if (innAppBill.screenstate > 0) {
			// The first update after a reload only clears the flag, so that frame's delta is not
			// added to the wait.
			if (glGame.reloading) {
				glGame.reloading = false;
			} else {
				tickTime += deltaTime;
				if (tickTime > 2) {
					innAppBill.screenstate = 0;
					tickTime = 0f;
					innAppBill.loadCoinsData();
					// This uses the default locale's grouping, so 12500 becomes "12,500" in
					// English.
					coinsAmount = NumberFormat.getInstance().format(
							innAppBill.coinsAmount);
				}
			}
		}

		// Tags slide in 1, 2, 3 by 200 per update, not scaled by time. Because moving is tested in
		// rising order, the update that finishes one tag also moves the next.
		if (movingTags) {
			if (moving == 1) {
				y1 += 200;
				if (y1 >= 980) {
					y1 = 980;
					moving++;
				}
			}
			if (moving == 2) {
				y2 += 200;
				if (y2 >= 630) {
					y2 = 630;
					moving++;
				}
			}
			if (moving == 3) {
				y3 += 200;
				if (y3 >= 280) {
					y3 = 280;
					movingTags = false;
				}
			}
		}
		// Exit runs 3, 2, 1. A decrement only takes effect next update. When tag 1 passes -140 the
		// screen closes, and moving stays 1 with movingTags set, so the next open replays the
		// entry from tag 1.
		if (movingTagsExit) {
			if (moving == 1) {
				y1 -= 200;
				if (y1 <= -140) {
					movingTagsExit = false;
					showCheckoutScreen = false;
					screenstate = 0;
					movingTags = true;
				}
			}
			if (moving == 2) {
				y2 -= 200;
				if (y2 <= -140) {
					moving--;
				}
			}
			if (moving == 3) {
				y3 -= 200;
				if (y3 <= -140) {
					moving--;
				}
			}
		}
	}

}
