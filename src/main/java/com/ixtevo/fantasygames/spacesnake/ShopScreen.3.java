package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Input.KeyEvent;
import com.ixtevo.fantasygames.framework.Input.TouchEvent;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import io.grpc.Metadata$1$$ExternalSynthetic$IA0;

import java.text.NumberFormat;
import java.util.List;
import java.util.Random;

/**
 * The shop screen draws a scrolling star field and a grid of 15 planets. Each planet offers up to
 * four unlocks, bought with coins after a yes/no confirmation. screenstate 0 is the normal view
 * and other values are overlays. While one is up, releases reach only the dialog buttons, and
 * touch-downs reach nothing but the purchase or invitation dialog.
 */
public class ShopScreen extends GLScreen {
	Camera2D guiCam;
	Vector2 touchPoint;
	Rectangle backBounds, buyCoinsBounds, backToLevelsBounds,
	earthBounds, moonBounds, marsBounds, venusBounds, mercuryBounds,
	jupiterBounds, callistoBounds, saturnBounds, uranusBounds, neptuneBounds,
	plutonBounds, sunBounds, supernovaBounds, quasarBounds, blackholeBounds,
	unlockLevelX5Bounds, unlockLevelX10Bounds, unlockLevelX15Bounds,
    unlockLevelPERBounds, saveUnlockedPERBounds, yesMultiBounds, noMultiBounds,
    yesPurchaseBounds, noPurchaseBounds;
    /**
     * These highlight flags are set on touch-down and cleared again at the start of every
     * touch-down and release.
     */
    boolean yesMultiClicked, noMultiClicked, backClicked, buyCoinsClicked, 
    backToLevelsClicked, earthClicked, moonClicked, marsClicked, venusClicked, 
    mercuryClicked, jupiterClicked, callistoClicked, saturnClicked, uranusClicked, 
    neptuneClicked, plutonClicked, sunClicked, supernovaClicked, quasarClicked, 
    blackholeClicked, unlockLevelX5Clicked, unlockLevelX10Clicked, 
    unlockLevelX15Clicked, unlockLevelPERClicked, saveUnlockedPERClicked,
    yesPurchaseClicked, noPurchaseClicked;
    /**
     * These are the pending offers for the purchase dialog. One is set when an affordable offer is
     * picked, and it is consumed when yes is released.
     */
    boolean willBuyUnEarth10, willBuyUnEarth15, willBuyUnEarthPER, 
    willBuyUnMoon5,willBuyUnMoon10, willBuyUnMoon15,willBuyUnMoonPER, 
    willBuyUnMars5, willBuyUnMars10, willBuyUnMars15, willBuyUnMarsPER, 
    willBuyUnVenus5, willBuyUnVenus10, willBuyUnVenus15, willBuyUnVenusPER, 
    willBuyUnMercury5, willBuyUnMercury10, willBuyUnMercury15, willBuyUnMercuryPER, 
    willBuyUnJupiter5, willBuyUnJupiter10, willBuyUnJupiter15, willBuyUnJupiterPER, 
    willBuyUnCallisto5, willBuyUnCallisto10, willBuyUnCallisto15, willBuyUnCallistoPER, 
    willBuyUnSaturn5, willBuyUnSaturn10, willBuyUnSaturn15, willBuyUnSaturnPER, 
    willBuyUnUranus5, willBuyUnUranus10, willBuyUnUranus15, willBuyUnUranusPER, 
    willBuyUnNeptune5, willBuyUnNeptune10, willBuyUnNeptune15, willBuyUnNeptunePER, 
    willBuyUnPluto5, willBuyUnPluto10, willBuyUnPluto15, willBuyUnPlutoPER, 
    willBuyUnSun5, willBuyUnSun10, willBuyUnSun15, willBuyUnSunPER, 
    willBuyUnSuper5, willBuyUnSuper10, willBuyUnSuper15, willBuyUnSuperPER, 
    willBuyUnQuasar5, willBuyUnQuasar10, willBuyUnQuasar15, willBuyUnQuasarPER, 
    willBuyUnBlack5, willBuyUnBlack10, willBuyUnBlack15, willBuyUnBlackPER; 
    // lC: coin price of one unlock step, each unlock costs a multiple of it
    int planetPressed, lC, screenstate, dots;
    /**
     * fh sets the vertical star band, whose limits are (fh*640/1280 - 450)/80 and (fh*640/1280 +
     * 450)/80.
     */
    float tickTime, fh;
    String coinsAmount;
    NumberFormat defForm;
    Star star;
    public List<Star> stars;
    Random random; 

	   @Override
	   public void update(float deltaTime) {
	      // Clamping to 0.1 s keeps a long gap between frames from advancing stars and the timers
	      // below by more than a tenth of a second.
	      if (deltaTime > 0.1f) deltaTime = 0.1f;

	      // len is read once. Each remove below is followed by an add.
	      int len = stars.size();
	      for (int i = 0; i < len; i++) {
	     	 star = stars.get(i);
	    	 star.update(deltaTime);
	         // A star at or left of x=15/16 has left the field. It is replaced by a new one
	         // entering on the right at 145/16.
	         if (star.position.x <= 15f/16f) {
	            stars.remove(star);
	            // The new star gets a random height inside the band. With fh=1280 the band bottom
	            // is (640-450)/80 = 2.375, and adding 45/4 gives 13.625, the same top used for
	            // stars that respawn from above.
	            float y = random.nextFloat()*(45f/4f)+((fh*640/1280f - 450f)/80f);
	        	// nextInt(29) yields 0 to 28. The star type is therefore 0 with odds 1/29, 1 with
	        	// 3/29, 2 with 6/29 and 3 with 19/29.
	        	int n=random.nextInt(29);
	        	if (n==0) n=0;
	        	else if (n>=1 && n<=3) n=1;
	        	else if (n>=4 && n<=9) n=2;
	        	else if (n>=10 && n<=29) n=3;
	            stars.add(new Star(145f/16f, y,n));
	         }
	         // A star below the band's bottom is replaced by one entering at the band's top.
	         if (star.position.y <= ((fh*640/1280f - 450f)/80f)) {
	            stars.remove(star);
	            // x spans 15/16 to 145/16, the same limits used for the left exit and the
	            // right-hand entry.
	            float x = random.nextFloat()*(130f/16f)+(15f/16f);
	        	int n=random.nextInt(29);
	        	if (n==0) n=0;
	        	else if (n>=1 && n<=3) n=1;
	        	else if (n>=4 && n<=9) n=2;
	        	else if (n>=10 && n<=29) n=3;
	        	stars.add(new Star(x, ((fh*640/1280f + 450f)/80f),n));
	         }
	      }
	      
	      List<TouchEvent> events = game.getInput().getTouchEvents();
	      List<KeyEvent> kevents = game.getInput().getKeyEvents();
		     int kel= kevents.size();
		     for (int i = 0; i < kel; i++) {
		    	 KeyEvent kevent = kevents.get(i);
		         // type 1: key released
		         if (kevent.type == 1) {
		            // key code 4: back key
		            if(kevent.keyCode == 4) {
			           	 // The back key closes the innermost layer first: any overlay state, then
			           	 // a pending invitation, then the planet selection. Only after that does
			           	 // it go to the main menu.
			           	 if (screenstate>0) { 
		            			screenstate=0;
			           	 }	else { 
		             		if (gamesServices.acceptInvitation) {
		            			gamesServices.acceptInvitation=false;
		            		}	
		             		else {
		             			if (planetPressed>0) { planetPressed=0; }
		             			else game.setScreen(new MainMenuScreen(game));
		             		}
		             	}
		                // Returning here skips all touch events and all timer blocks for this
		                // frame.
		                return;
		            }
		         }
		      }
	      int len1 = events.size();
	      for (int i = 0; i < len1; i++) {
	         TouchEvent event = events.get(i);
	         touchPoint.set(event.x, event.y);
	         guiCam.touchToWorld(touchPoint);

	         // isTouchDown(0) reads pointer 0's current state, not this event's type. While the
	         // pointer is held, every queued event repeats the highlight check.
	         if (game.getInput().isTouchDown(0)) {
	        	// Clearing first leaves at most one button highlighted.
	        	clearbuttonClicked();
	           	 // While the purchase dialog is up, only its two buttons can be highlighted.
	           	 if (screenstate==7) {
                     if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint))	{
                         yesPurchaseClicked=true; return;
                     }
	           		 if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint))	{
	           			 noPurchaseClicked=true; return;
	           		 }
               } 
	           	 else 
	           	 if (screenstate == 0 && gamesServices.acceptInvitation) {
	           		 if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint))	{
	           			 yesMultiClicked=true; return;
	           		 }
	           		 if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint))	{
	           			 noMultiClicked=true; return;
	           		 }
	           	 }
	           	 else 
	           	 if (screenstate==0) {
	        	  		 if (OverlapTester.pointInRectangle(backBounds, touchPoint))	{
	        	  			backClicked=true; return;
	        	  		 }
	        	  		 else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint))	{
		        	  		buyCoinsClicked=true; return;
	        	  		 }
		        	  	 else if (OverlapTester.pointInRectangle(backToLevelsBounds, touchPoint))	{
		        	  		backToLevelsClicked=true; return;
		        	  	 }
			        	 // Planet buttons respond only while no planet is selected, and unlock
			        	 // buttons only while one is.
			        	 if (planetPressed==0) {
			        		 if (OverlapTester.pointInRectangle(earthBounds, touchPoint))	{
		        	  			earthClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(moonBounds, touchPoint))	{
			        	  		moonClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(marsBounds, touchPoint))	{
		        	  			marsClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(venusBounds, touchPoint))	{
			        	  		venusClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(mercuryBounds, touchPoint))	{
		        	  			mercuryClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(jupiterBounds, touchPoint))	{
			        	  		jupiterClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(callistoBounds, touchPoint))	{
		        	  			callistoClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(saturnBounds, touchPoint))	{
			        	  		saturnClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(uranusBounds, touchPoint))	{
		        	  			uranusClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(neptuneBounds, touchPoint))	{
			        	  		neptuneClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(plutonBounds, touchPoint))	{
		        	  			plutonClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(sunBounds, touchPoint))	{
			        	  		sunClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(supernovaBounds, touchPoint))	{
		        	  			supernovaClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(quasarBounds, touchPoint))	{
			        	  		quasarClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(blackholeBounds, touchPoint))	{
		        	  			blackholeClicked=true; return;
		        	  		 }
			        	 }
			        	 if (planetPressed>0 && screenstate==0) {
		        	  			 if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        	  				unlockLevelX5Clicked=true; return;
		        	  			 }
		        	  			 else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        	  				unlockLevelX10Clicked=true; return;
		        	  			 }
		        	  			 else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        	  				unlockLevelX15Clicked=true; return;
		        	  			 }
			        	  		 else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
			        	  			unlockLevelPERClicked=true; return;
			        	  		 }
			        	  		 else if ((innAppBill.unlockedLevel[(planetPressed-1)*4] == 1  && planetPressed>1) || innAppBill.unlockedLevel[(planetPressed-1)*4+1] == 1  ||
			        	  				 innAppBill.unlockedLevel[(planetPressed-1)*4+2] == 1  || innAppBill.unlockedLevel[(planetPressed-1)*4+3] == 1 ||
			        	  				 innAppBill.unlockedLevel[(planetPressed)*4-1] == 1) {
			        	  					 if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
			                	  				 saveUnlockedPERClicked=true; return;
			                	  			 }
				        	  	 }
                      
			        	 }
	           	 }
	         }
	         
	         // type 1: touch released
	         if (event.type == 1) {
	        	// Highlights are dropped on release before the action is chosen.
	        	clearbuttonClicked(); 
	           	 if (screenstate==7) {
	           		 if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint))	{
	           			 Assets.playSound(Assets.clickSound, 1);
	           			 // Confirming applies the single pending offer. It subtracts the offer's
	           			 // price, marks its slot unlocked, moves that planet's picker to the slot
	           			 // and switches to state 1. Slot k of unlockedLevel costs (k+1)*lC and
	           			 // belongs to planet k/4+1, at picker position k%4+1. With lC=100, Mars
	           			 // slot 10 costs 1100 coins and sets pickerPOS[2]=3. Only the first set
	           			 // flag in this chain is served.
	           			 if (willBuyUnEarth10) {
	           				// The balance is not checked again here. It was compared against the
	           				// same multiple of lC when the offer was picked, so the two
	           				// multipliers must stay equal.
	           				willBuyUnEarth10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 2*lC; 
	           				innAppBill.unlockedLevel[1] = 1; innAppBill.pickerPOS[0]=2;
	           				// The text is reformatted right after the deduction, so the displayed
	           				// balance matches innAppBill.coinsAmount.
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnEarth15) {
	           				willBuyUnEarth15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 3*lC; 
	           				innAppBill.unlockedLevel[2] = 1; innAppBill.pickerPOS[0]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnEarthPER) {
	           				willBuyUnEarthPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 4*lC; 
	           				innAppBill.unlockedLevel[3] = 1; innAppBill.pickerPOS[0]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoon5) {
	           				willBuyUnMoon5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 5*lC; 
	           				innAppBill.unlockedLevel[4] = 1; innAppBill.pickerPOS[1]=1;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoon10) {
	           				willBuyUnMoon10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 6*lC; 
	           			 	innAppBill.unlockedLevel[5] = 1; innAppBill.pickerPOS[1]=2;
	           			 	coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoon15) {
	           				willBuyUnMoon15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 7*lC; 
           					innAppBill.unlockedLevel[6] = 1; innAppBill.pickerPOS[1]=3;
           					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoonPER) {
	           				willBuyUnMoonPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 8*lC; 
         					innAppBill.unlockedLevel[7] = 1; innAppBill.pickerPOS[1]=4;
         					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMars5) {
	           				willBuyUnMars5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 9*lC; 
       					 	innAppBill.unlockedLevel[8] = 1; innAppBill.pickerPOS[2]=1;
       					 	coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMars10) {
	           				willBuyUnMars10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 10*lC; 
	           				innAppBill.unlockedLevel[9] = 1; innAppBill.pickerPOS[2]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMars15) {
	           				willBuyUnMars15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 11*lC; 
           					innAppBill.unlockedLevel[10] = 1; innAppBill.pickerPOS[2]=3;
           					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMarsPER) {
	           				willBuyUnMarsPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 12*lC; 
	           				innAppBill.unlockedLevel[11] = 1; innAppBill.pickerPOS[2]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenus5) {
	           				willBuyUnVenus5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 13*lC; 
	           				innAppBill.unlockedLevel[12] = 1; innAppBill.pickerPOS[3]=1;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenus10) {
	           				willBuyUnVenus10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 14*lC; 
	           				innAppBill.unlockedLevel[13] = 1; innAppBill.pickerPOS[3]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenus15) {
	           				willBuyUnVenus15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 15*lC; 
	           				innAppBill.unlockedLevel[14] = 1; innAppBill.pickerPOS[3]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenusPER) {
	           				willBuyUnVenusPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 16*lC; 
	           				innAppBill.unlockedLevel[15] = 1; innAppBill.pickerPOS[3]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercury5) {
	           				willBuyUnMercury5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 17*lC; 
	       					innAppBill.unlockedLevel[16] = 1; innAppBill.pickerPOS[4]=1;
	       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercury10) {
	           				willBuyUnMercury10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 18*lC; 
	           				innAppBill.unlockedLevel[17] = 1; innAppBill.pickerPOS[4]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercury15) {
	           				willBuyUnMercury15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 19*lC; 
	           				innAppBill.unlockedLevel[18] = 1; innAppBill.pickerPOS[4]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercuryPER) {
	           				willBuyUnMercuryPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 20*lC; 
	           				innAppBill.unlockedLevel[19] = 1; innAppBill.pickerPOS[4]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiter5) {
	           				willBuyUnJupiter5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 21*lC; 
       					 	innAppBill.unlockedLevel[20] = 1; innAppBill.pickerPOS[5]=1;
       					 	coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiter10) {
	           				willBuyUnJupiter10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 22*lC; 
	           				innAppBill.unlockedLevel[21] = 1; innAppBill.pickerPOS[5]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiter15) {
	           				willBuyUnJupiter15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 23*lC; 
	           				innAppBill.unlockedLevel[22] = 1; innAppBill.pickerPOS[5]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiterPER) {
	           				willBuyUnJupiterPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 24*lC; 
	           				innAppBill.unlockedLevel[23] = 1; innAppBill.pickerPOS[5]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallisto5) {
	           				willBuyUnCallisto5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 25*lC; 
	       					innAppBill.unlockedLevel[24] = 1; innAppBill.pickerPOS[6]=1;
	       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallisto10) {
	           				willBuyUnCallisto10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 26*lC; 
	           				innAppBill.unlockedLevel[25] = 1; innAppBill.pickerPOS[6]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallisto15) {
	           				willBuyUnCallisto15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 27*lC; 
	           				innAppBill.unlockedLevel[26] = 1; innAppBill.pickerPOS[6]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallistoPER) {
	           				willBuyUnCallistoPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 28*lC; 
	           				innAppBill.unlockedLevel[27] = 1; innAppBill.pickerPOS[6]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnSaturn5) {
		           				willBuyUnSaturn5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 29*lC; 
		       					innAppBill.unlockedLevel[28] = 1; innAppBill.pickerPOS[7]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnSaturn10) {
    	           				willBuyUnSaturn10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 30*lC; 
    	           				innAppBill.unlockedLevel[29] = 1; innAppBill.pickerPOS[7]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnSaturn15) {
	           				willBuyUnSaturn15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 31*lC; 
	           				innAppBill.unlockedLevel[30] = 1; innAppBill.pickerPOS[7]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnSaturnPER) {
	           				willBuyUnSaturnPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 32*lC; 
	           				innAppBill.unlockedLevel[31] = 1; innAppBill.pickerPOS[7]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnUranus5) {
		           				willBuyUnUranus5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 33*lC; 
		       					innAppBill.unlockedLevel[32] = 1; innAppBill.pickerPOS[8]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnUranus10) {
    	           				willBuyUnUranus10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 34*lC; 
    	           				innAppBill.unlockedLevel[33] = 1; innAppBill.pickerPOS[8]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnUranus15) {
	           				willBuyUnUranus15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 35*lC; 
	           				innAppBill.unlockedLevel[34] = 1; innAppBill.pickerPOS[8]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnUranusPER) {
	           				willBuyUnUranusPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 36*lC; 
	           				innAppBill.unlockedLevel[35] = 1; innAppBill.pickerPOS[8]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnNeptune5) {
		           				willBuyUnNeptune5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 37*lC; 
		       					innAppBill.unlockedLevel[36] = 1; innAppBill.pickerPOS[9]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnNeptune10) {
    	           				willBuyUnNeptune10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 38*lC; 
    	           				innAppBill.unlockedLevel[37] = 1; innAppBill.pickerPOS[9]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnNeptune15) {
	           				willBuyUnNeptune15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 39*lC; 
	           				innAppBill.unlockedLevel[38] = 1; innAppBill.pickerPOS[9]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnNeptunePER) {
	           				willBuyUnNeptunePER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 40*lC; 
	           				innAppBill.unlockedLevel[39] = 1; innAppBill.pickerPOS[9]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnPluto5) {
		           				willBuyUnPluto5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 41*lC; 
		       					innAppBill.unlockedLevel[40] = 1; innAppBill.pickerPOS[10]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnPluto10) {
    	           				willBuyUnPluto10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 42*lC; 
    	           				innAppBill.unlockedLevel[41] = 1; innAppBill.pickerPOS[10]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnPluto15) {
	           				willBuyUnPluto15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 43*lC; 
	           				innAppBill.unlockedLevel[42] = 1; innAppBill.pickerPOS[10]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnPlutoPER) {
	           				willBuyUnPlutoPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 44*lC; 
	           				innAppBill.unlockedLevel[43] = 1; innAppBill.pickerPOS[10]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnSun5) {
		           				willBuyUnSun5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 45*lC; 
		       					innAppBill.unlockedLevel[44] = 1; innAppBill.pickerPOS[11]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnSun10) {
    	           				willBuyUnSun10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 46*lC; 
    	           				innAppBill.unlockedLevel[45] = 1; innAppBill.pickerPOS[11]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnSun15) {
	           				willBuyUnSun15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 47*lC; 
	           				innAppBill.unlockedLevel[46] = 1; innAppBill.pickerPOS[11]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnSunPER) {
	           				willBuyUnSunPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 48*lC; 
	           				innAppBill.unlockedLevel[47] = 1; innAppBill.pickerPOS[11]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnSuper5) {
		           				willBuyUnSuper5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 49*lC; 
		       					innAppBill.unlockedLevel[48] = 1; innAppBill.pickerPOS[12]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnSuper10) {
    	           				willBuyUnSuper10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 50*lC; 
    	           				innAppBill.unlockedLevel[49] = 1; innAppBill.pickerPOS[12]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnSuper15) {
	           				willBuyUnSuper15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 51*lC; 
	           				innAppBill.unlockedLevel[50] = 1; innAppBill.pickerPOS[12]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnSuperPER) {
	           				willBuyUnSuperPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 52*lC; 
	           				innAppBill.unlockedLevel[51] = 1; innAppBill.pickerPOS[12]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnQuasar5) {
		           				willBuyUnQuasar5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 53*lC; 
		       					innAppBill.unlockedLevel[52] = 1; innAppBill.pickerPOS[13]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnQuasar10) {
    	           				willBuyUnQuasar10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 54*lC; 
    	           				innAppBill.unlockedLevel[53] = 1; innAppBill.pickerPOS[13]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnQuasar15) {
	           				willBuyUnQuasar15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 55*lC; 
	           				innAppBill.unlockedLevel[54] = 1; innAppBill.pickerPOS[13]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnQuasarPER) {
	           				willBuyUnQuasarPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 56*lC; 
	           				innAppBill.unlockedLevel[55] = 1; innAppBill.pickerPOS[13]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnBlack5) {
		           				willBuyUnBlack5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 57*lC; 
		       					innAppBill.unlockedLevel[56] = 1; innAppBill.pickerPOS[14]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnBlack10) {
    	           				willBuyUnBlack10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 58*lC; 
    	           				innAppBill.unlockedLevel[57] = 1; innAppBill.pickerPOS[14]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnBlack15) {
	           				willBuyUnBlack15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 59*lC; 
	           				innAppBill.unlockedLevel[58] = 1; innAppBill.pickerPOS[14]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnBlackPER) {
	           				willBuyUnBlackPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 60*lC; 
	           				innAppBill.unlockedLevel[59] = 1; innAppBill.pickerPOS[14]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } 
	           			 // This returns even when no pending flag was set. In that case
	           			 // screenstate stays 7 and no coins are taken.
	           			 return;
               } else
	           		 if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint))	{
	           			 Assets.playSound(Assets.clickSound, 1);
	           			 // Cancel takes no coins, unlocks nothing and returns to state 0.
	           			 willBuyClear();
	           			 screenstate=0; return;
	           		 } 
	           }
	           else
	        	  if (screenstate==0 && innAppBill.screenstate==0 && gamesServices.acceptInvitation) {
	        		  if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint))	{
	        			 Assets.playSound(Assets.clickSound, 1);
	        			 gamesServices.acceptInvitation=false;
	           			 if (Settings.musicEnabled) {
	           				Assets.music.pause(); glGame.musicPaused=true; Assets.music1.play(glGame.music1Paused); glGame.music1Paused=false;
	        			 }    	        				 
	           			 gamesServices.joinInv=true;
	        			 Metadata$1$$ExternalSynthetic$IA0.m(game);
	           			 return;
	        		  }
 	        		  else if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint))	{
		        			 Assets.playSound(Assets.clickSound, 1);
		        			 gamesServices.acceptInvitation=false;
 	           			 return;
 	        		  } 
	        	  }

	        	  else 
	        	  if (screenstate == 0 && innAppBill.screenstate == 0) {
	        		  if (OverlapTester.pointInRectangle(backBounds, touchPoint))	{
	        			 Assets.playSound(Assets.clickSound, 1);
	           			 game.setScreen(new MainMenuScreen(game));
	           			 return;
	        		  }
	        		  else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint))	{
	        			 Assets.playSound(Assets.clickSound, 1);
	        			 // Once the product query has succeeded, buy coins goes straight to
	        			 // CheckoutScreen. Otherwise queryInventorySTATE chooses the next step: 3
	        			 // shows state 6, 2 shows state 5, and 1 starts a query.
	        			 if (innAppBill.querySuccess) {
	        				if (innAppBill.screenstate == 0) {
	        					screenstate=0;
	        					game.setScreen(new CheckoutScreen(game));
	        				}
	        			 }
						 else if (innAppBill.queryInventorySTATE==3) screenstate=6;
						 else if (innAppBill.queryInventorySTATE==2) screenstate=5;
						 else if (innAppBill.queryInventorySTATE==1) {
							// Without a connection no query starts, and state 5 is shown instead
							// of the waiting state 4.
							if (gamesServices.haveNetworkConnection()) {
								screenstate=4;
								innAppBill.querySkuDetails();
							} else {
								screenstate=5;
							}
						}
	           			 return;
	        		  }
	        		  else if (planetPressed>0 && OverlapTester.pointInRectangle(backToLevelsBounds, touchPoint))	{
	        			Assets.playSound(Assets.clickSound, 1);
	        			planetPressed=0; 
	           			 return;
	        		  }         		  
	        		  else if (planetPressed==0 && OverlapTester.pointInRectangle(backToLevelsBounds, touchPoint))	{
	        			Assets.playSound(Assets.clickSound, 1);
	           			if (Settings.musicEnabled) {
	           				Assets.music.pause(); glGame.musicPaused=true; Assets.music1.play(glGame.music1Paused); glGame.music1Paused=false;
	           			}
        		  		Metadata$1$$ExternalSynthetic$IA0.m(game);
	           			return;
	        		  }         		  
	        		  else  if (planetPressed==0) {
	        			  // Planet numbers run from 1 for Earth to 15 for the black hole, in the
	        			  // order checked here. They choose the unlock slots used below.
	        			  if (OverlapTester.pointInRectangle(earthBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=1; 
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(moonBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=2;  
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(marsBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=3;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(venusBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=4;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(mercuryBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=5;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(jupiterBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=6; 
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(callistoBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=7;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(saturnBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=8;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(uranusBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=9;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(neptuneBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=10;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(plutonBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=11;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(sunBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=12;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(supernovaBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=13; 
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(quasarBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=14;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(blackholeBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=15;
	           			 return;
	        			  }
	        		  }
	        		  // Earth sells slots 1 to 3 only, through X10, X15 and PER, at 2, 3 and 4
	        		  // times lC. Slot 0 has no purchase here, so releasing on the X5 button does
	        		  // nothing for planet 1.
	        		  if (planetPressed==1 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				// An already unlocked slot only plays the click and leaves the state
	        				// unchanged, so the same slot cannot be charged twice.
	        				if (innAppBill.unlockedLevel[1] == 1) return;
	        				// A balance equal to the price is enough. With lC=50 this offer needs
	        				// at least 100 coins.
	        				if (innAppBill.coinsAmount >= lC*2){
	        					// State 7 shows the yes/no dialog. Coins are taken only when yes
	        					// is released.
	        					screenstate = 7;
	        					willBuyUnEarth10 = true;
	        				} 
	        				else {
	        					// State 2 is left after about two seconds by the timer at the end
	        					// of update.
	        					screenstate = 2;
	        				}
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				if (innAppBill.unlockedLevel[2] == 1) return;
	        				if (innAppBill.coinsAmount >= lC*3){
	        					screenstate = 7;
	        					willBuyUnEarth15 = true;
	        				} 
	        				else {
	        					screenstate = 2;
	        				}
	           			 return;
	        			  }
                          else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
                              Assets.playSound(Assets.clickSound, 1);
                              if (innAppBill.unlockedLevel[3] == 1) return;
                              if (innAppBill.coinsAmount >= lC*4){
                                  screenstate = 7;
                                  willBuyUnEarthPER = true;
                              }
                              else {
                                  screenstate = 2;
                              }
                              return;
                          }
	        			  else if (innAppBill.unlockedLevel[1] == 1 || innAppBill.unlockedLevel[2] == 1 || innAppBill.unlockedLevel[3] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }

	        		  }
	        		  // Planet 2 uses slots 4 to 7, priced 5 to 8 times lC. Each later planet
	        		  // shifts both ranges by four.
	        		  if (planetPressed==2 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[4] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*5){
		        					screenstate = 7;
		        					willBuyUnMoon5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[5] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*6){
		        					screenstate = 7;
		        					willBuyUnMoon10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[6] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*7){
		        					screenstate = 7;
		        					willBuyUnMoon15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[7] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*8){
		        					screenstate = 7;
		        					willBuyUnMoonPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  } 

	        			  else if (innAppBill.unlockedLevel[4] == 1 || innAppBill.unlockedLevel[5] == 1 || 
	        					  innAppBill.unlockedLevel[6] == 1 || innAppBill.unlockedLevel[7] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
			        		  }
	        			  }
	        		  }
	        		  
	        		  // Planet 3 uses slots 8 to 11, priced 9 to 12 times lC.
	        		  if (planetPressed==3 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[8] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*9){
		        					screenstate = 7;
		        					willBuyUnMars5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[9] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*10){
		        					screenstate = 7;
		        					willBuyUnMars10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[10] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*11){
		        					screenstate = 7;
		        					willBuyUnMars15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[11] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*12){
		        					screenstate = 7;
		        					willBuyUnMarsPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (innAppBill.unlockedLevel[8] == 1 || innAppBill.unlockedLevel[9] == 1 
	        					  || innAppBill.unlockedLevel[10] == 1 || innAppBill.unlockedLevel[11] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }

	        		  }
	        		  // Planet 4 uses slots 12 to 15, priced 13 to 16 times lC.
	        		  if (planetPressed==4 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[12] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*13){
		        					screenstate = 7;
		        					willBuyUnVenus5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[13] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*14){
		        					screenstate = 7;
		        					willBuyUnVenus10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[14] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*15){
		        					screenstate = 7;
		        					willBuyUnVenus15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[15] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*16){
		        					screenstate = 7;
		        					willBuyUnVenusPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (innAppBill.unlockedLevel[12] == 1 || innAppBill.unlockedLevel[13] == 1 || 
	        					  innAppBill.unlockedLevel[14] == 1 || innAppBill.unlockedLevel[15] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
	        		  }
	        		  
	        		  // Planet 5 uses slots 16 to 19, priced 17 to 20 times lC.
	        		  if (planetPressed==5 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[16] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*17){
		        					screenstate = 7;
		        					willBuyUnMercury5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[17] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*18){
		        					screenstate = 7;
		        					willBuyUnMercury10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[18] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*19){
		        					screenstate = 7;
		        					willBuyUnMercury15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[19] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*20){
		        					screenstate = 7;
		        					willBuyUnMercuryPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (innAppBill.unlockedLevel[16] == 1 || innAppBill.unlockedLevel[17] == 1 || 
	        					  innAppBill.unlockedLevel[18] == 1 || innAppBill.unlockedLevel[19] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
	        		  }
	        		  
	        		  // Planet 6 uses slots 20 to 23, priced 21 to 24 times lC.
	        		  if (planetPressed==6 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[20] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*21){
			        					screenstate = 7;
			        					willBuyUnJupiter5 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[21] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*22){
			        					screenstate = 7;
			        					willBuyUnJupiter10 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[22] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*23){
			        					screenstate = 7;
			        					willBuyUnJupiter15 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[23] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*24){
			        					screenstate = 7;
			        					willBuyUnJupiterPER = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (innAppBill.unlockedLevel[20] == 1 || innAppBill.unlockedLevel[21] == 1 || 
	        					  innAppBill.unlockedLevel[22] == 1 || innAppBill.unlockedLevel[23] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
		        		  }
	        		  
	        		  // Planet 7 uses slots 24 to 27, priced 25 to 28 times lC.
	        		  if (planetPressed==7 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[24] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*25){
			        					screenstate = 7;
			        					willBuyUnCallisto5 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[25] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*26){
			        					screenstate = 7;
			        					willBuyUnCallisto10 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[26] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*27){
			        					screenstate = 7;
			        					willBuyUnCallisto15 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[27] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*28){
			        					screenstate = 7;
			        					willBuyUnCallistoPER = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (innAppBill.unlockedLevel[24] == 1 || innAppBill.unlockedLevel[25] == 1 || 
	        					  innAppBill.unlockedLevel[26] == 1 || innAppBill.unlockedLevel[27] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
			        		  }
	        		  
	        		  // Planet 8 uses slots 28 to 31, priced 29 to 32 times lC.
	        		  if (planetPressed==8 && screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[28] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*29){
					        					screenstate = 7;
					        					willBuyUnSaturn5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[29] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*30){
					        					screenstate = 7;
					        					willBuyUnSaturn10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[30] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*31){
					        					screenstate = 7;
					        					willBuyUnSaturn15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[31] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*32){
					        					screenstate = 7;
					        					willBuyUnSaturnPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[28] == 1 || innAppBill.unlockedLevel[29] == 1 || 
			        					  innAppBill.unlockedLevel[30] == 1 || innAppBill.unlockedLevel[31] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Planet 9 uses slots 32 to 35, priced 33 to 36 times lC.
	        		  if (planetPressed==9 && screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[32] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*33){
					        					screenstate = 7;
					        					willBuyUnUranus5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[33] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*34){
					        					screenstate = 7;
					        					willBuyUnUranus10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[34] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*35){
					        					screenstate = 7;
					        					willBuyUnUranus15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[35] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*36){
					        					screenstate = 7;
					        					willBuyUnUranusPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[32] == 1 || innAppBill.unlockedLevel[33] == 1 || 
			        					  innAppBill.unlockedLevel[34] == 1 || innAppBill.unlockedLevel[35] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Planet 10 uses slots 36 to 39, priced 37 to 40 times lC.
	        		  if (planetPressed==10&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[36] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*37){
					        					screenstate = 7;
					        					willBuyUnNeptune5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[37] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*38){
					        					screenstate = 7;
					        					willBuyUnNeptune10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[38] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*39){
					        					screenstate = 7;
					        					willBuyUnNeptune15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[39] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*40){
					        					screenstate = 7;
					        					willBuyUnNeptunePER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[36] == 1 || innAppBill.unlockedLevel[37] == 1 || 
			        					  innAppBill.unlockedLevel[38] == 1 || innAppBill.unlockedLevel[39] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Planet 11 uses slots 40 to 43, priced 41 to 44 times lC.
	        		  if (planetPressed==11&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[40] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*41){
					        					screenstate = 7;
					        					willBuyUnPluto5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[41] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*42){
					        					screenstate = 7;
					        					willBuyUnPluto10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[42] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*43){
					        					screenstate = 7;
					        					willBuyUnPluto15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[43] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*44){
					        					screenstate = 7;
					        					willBuyUnPlutoPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[40] == 1 || innAppBill.unlockedLevel[41] == 1 || 
			        					  innAppBill.unlockedLevel[42] == 1 || innAppBill.unlockedLevel[43] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Planet 12 uses slots 44 to 47, priced 45 to 48 times lC.
	        		  if (planetPressed==12&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[44] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*45){
					        					screenstate = 7;
					        					willBuyUnSun5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[45] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*46){
					        					screenstate = 7;
					        					willBuyUnSun10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[46] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*47){
					        					screenstate = 7;
					        					willBuyUnSun15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[47] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*48){
					        					screenstate = 7;
					        					willBuyUnSunPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[44] == 1 || innAppBill.unlockedLevel[45] == 1 || 
			        					  innAppBill.unlockedLevel[46] == 1 || innAppBill.unlockedLevel[47] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Planet 13 uses slots 48 to 51, priced 49 to 52 times lC.
	        		  if (planetPressed==13&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[48] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*49){
					        					screenstate = 7;
					        					willBuyUnSuper5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[49] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*50){
					        					screenstate = 7;
					        					willBuyUnSuper10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[50] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*51){
					        					screenstate = 7;
					        					willBuyUnSuper15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[51] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*52){
					        					screenstate = 7;
					        					willBuyUnSuperPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[48] == 1 || innAppBill.unlockedLevel[49] == 1 || 
			        					  innAppBill.unlockedLevel[50] == 1 || innAppBill.unlockedLevel[51] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Planet 14 uses slots 52 to 55, priced 53 to 56 times lC.
	        		  if (planetPressed==14&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[52] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*53){
					        					screenstate = 7;
					        					willBuyUnQuasar5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[53] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*54){
					        					screenstate = 7;
					        					willBuyUnQuasar10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[54] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*55){
					        					screenstate = 7;
					        					willBuyUnQuasar15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[55] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*56){
					        					screenstate = 7;
					        					willBuyUnQuasarPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[52] == 1 || innAppBill.unlockedLevel[53] == 1 || 
			        					  innAppBill.unlockedLevel[54] == 1 || innAppBill.unlockedLevel[55] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Planet 15 uses slots 56 to 59, priced 57 to 60 times lC. Slot 59 is the
	        		  // last index this screen writes to unlockedLevel.
	        		  if (planetPressed==15&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[56] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*57){
					        					screenstate = 7;
					        					willBuyUnBlack5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[57] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*58){
					        					screenstate = 7;
					        					willBuyUnBlack10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[58] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*59){
					        					screenstate = 7;
					        					willBuyUnBlack15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[59] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*60){
					        					screenstate = 7;
					        					willBuyUnBlackPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[56] == 1 || innAppBill.unlockedLevel[57] == 1 || 
			        					  innAppBill.unlockedLevel[58] == 1 || innAppBill.unlockedLevel[59] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  }
			} 
	      }
	      
	      // States 1 and 2 close after two seconds. A frame with glGame.reloading set is not
	      // counted; it only clears the flag.
	      if (screenstate==1 || screenstate == 2) {
 		   if (glGame.reloading) glGame.reloading=false;
 		   else {
 			   // tickTime is shared by all timed states and is zeroed whenever one of them ends.
 			   tickTime+=deltaTime;
 			   if (tickTime > 2f) {
 				   this.screenstate=0;
 				   tickTime=0;
 			   }
 		   }
 	   }	   
	      // State 4 waits for the product query started by the buy coins button.
	      if (screenstate==4) {
	    	   tickTime+=deltaTime;
	    	   if (tickTime > 0.6f) {
	    		   // dots cycles through 0 to 3, one step every 0.6 s, so a full cycle takes 2.4
	    		   // s.
	    		   if (dots<3) dots++; else dots=0;
	    		   tickTime=0;
	    	   }
	    	   // querySuccess is polled every frame. On success this screen resets its own state
	    	   // before switching to CheckoutScreen.
	    	   if (innAppBill.querySuccess) {
		   			 	this.screenstate=0;
		   			 	tickTime=0;
   					 	game.setScreen(new CheckoutScreen(game));
	    	   }
	      }
	      // State 5 closes after two seconds, the same way as states 1 and 2.
	      if (screenstate==5) {
	     		if (glGame.reloading) glGame.reloading=false;
	     		else {
	     			tickTime+=deltaTime;
	     			if (tickTime > 2f) {
	     				this.screenstate=0;
	     				tickTime=0;
	     			}
	     		}
	     	}	
	      // When state 6 closes, it also resets innAppBill.screenstate.
	      if (screenstate==6) {
	     		if (glGame.reloading) glGame.reloading=false;
	     		else {
	     			tickTime+=deltaTime;
	     			if (tickTime > 2f) {
	     				this.screenstate=0;
	     				tickTime=0;
	     				innAppBill.screenstate=0;
	     			}
	     		}
	     	}	
	      
	      // A nonzero innAppBill.screenstate of 1, 2 or 3 forces this screen into state 8, 9 or 10
	      // on every frame. This overrides any other state until the block below clears it.
	      if (innAppBill.screenstate==1) {
	    	  this.screenstate = 8;
	      }
	      if (innAppBill.screenstate==2) {
	    	  this.screenstate = 9;
	      }
	      if (innAppBill.screenstate==3) {
	    	  this.screenstate = 10;
	      }
	      // After two seconds both states are reset and the coin data is reloaded. The reload
	      // comes before formatting, so the shown balance is the reloaded one. A frame with
	      // glGame.reloading set is not counted; it only clears the flag.
	      if (innAppBill.screenstate > 0) {
	    	   if (glGame.reloading) glGame.reloading=false;
	    	   else { 
	    		   tickTime+=deltaTime;
	    		   if (tickTime > 2f) {
	    			   innAppBill.screenstate = 0;
	    			   this.screenstate=0;
	    			   tickTime=0;
	    			   innAppBill.loadCoinsData();
	    			   // This local formatter hides the field of the same name, and only the
	    			   // coinsAmount text is updated from it.
	    			   NumberFormat defForm;
	    			   defForm = NumberFormat.getInstance();
	    			   coinsAmount = defForm.format(innAppBill.coinsAmount);
	    		   }
	    	   }
	       }   
	   }

}
