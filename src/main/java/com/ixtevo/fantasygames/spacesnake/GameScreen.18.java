package com.ixtevo.fantasygames.spacesnake;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

/**
 * Screen class; the part shown draws the on-screen text entry keyboard. X positions use a fixed
 * 800-wide space. Y positions are written against a 1280-high reference and scaled by fh/1280.
 */
public class GameScreen extends GLScreen {
			
	/**
	 * Flags for the chat abuse controls. When a flag is set its sprite is drawn enlarged: arrows
	 * at 104 instead of 80, and report at 330x88 instead of 300x80.
	 */
	boolean chatAbuseLeftArrow_Cl;
	boolean chatAbuseRightArrow_Cl;
	boolean report_Cl;
	
    /**
     * One flag per key position, shared by all three layouts; the name lists the glyph that
     * position shows in each layout. A set flag draws that key at 96x96 instead of 80x80.
     */
    boolean qQ1_Cl;
	boolean wW2_Cl;
	boolean eE3_Cl;
	boolean rR4_Cl;
	boolean tT5_Cl;
	boolean yY6_Cl;
	boolean uU7_Cl;
	boolean iI8_Cl;
	boolean oO9_Cl;
	boolean pP0_Cl;
	/**
	 * papaki_Cl and koma_Cl belong to the leftmost slots of rows two and three. Only layout 3
	 * draws those slots, so layouts 1 and 2 ignore these flags.
	 */
	boolean papaki_Cl;
	boolean aAdiedi_Cl;
	boolean sSdollar_Cl;
	boolean dD__Cl;
	boolean fFandS_Cl;
	boolean gGminus_Cl;
	boolean hHplus_Cl;
	boolean jJparenthesi1_Cl;
	boolean kKparenthesi2_Cl;
	boolean lLslash_Cl;
	boolean koma_Cl;
	boolean dotUpDown_Cl;
	boolean zZStar_Cl;
	boolean xXdoubleQuotes_Cl;
	boolean cCquote_Cl;
	boolean vVdoubleDot_Cl;
	boolean bBsemicolon_Cl;
	boolean nNexclam_Cl;
	boolean mMquestion_Cl;
	/**
	 * The wide bottom-row keys grow by different amounts when set: 200x80 to 230x92, 240x80 to
	 * 264x88, and 160x80 to 192x96.
	 */
	boolean backSpace_Cl;
	boolean abc123_Cl;
	boolean space_Cl;
	boolean enter_Cl;
    
    /**
     * Seconds accumulated from deltaTime for the cursor blink. showKeyboard resets it to 0 only
     * once it passes 1.4.
     */
    float underscoreT;
	/**
	 * May be null. A null name is drawn as no text, with a width pair of {0, 0}.
	 */
	String temporaryName;
	
	/**
	 * If more than one flag is set, the friend-name title wins over the chat-abuse title. Any of
	 * the three flags shows the typed text and cursor.
	 */
	boolean typeGName;
	boolean typeFriendsName;
	boolean typeChatAbuseName;
	
	/**
	 * Values 0 to 6 each pick a chatroom sprite; any other value draws none.
	 */
	int selectChatroomNumber;
	
	/**
	 * Screen height in drawSprite units. Every y written as n*fh/1280 lands at n on the 1280-high
	 * reference; for example, fh = 960 puts 280 at 210.
	 */
	float fh;
	
	SpriteBatcher batcher;
	
	// Draws the on-screen keyboard; layout 1 = upper case, 2 = lower case, 3 = numbers and symbols
	private void showKeyboard(float deltaTime, int layout) {
		// Backgrounds come first so everything after paints over them. 640*fh/1280 is fh/2 with
		// height fh, so the first sprite covers the whole screen. The panel centered at 160 and
		// 320 tall spans 0 to 320, which holds the four key rows.
		batcher.beginBatch(Assets.itemsKeyboard);
		batcher.drawSprite(400, 640*fh/1280, 800, fh, Assets.multi_ui_bgr);
		batcher.drawSprite(400, 160*fh/1280, 800, 320*fh/1280, Assets.keyboard_bgr);
		batcher.endBatch();
		    	
    	// Each batch is bound to one texture atlas, so sprites from different atlases need their
    	// own begin/end pair. The order of the batches is the draw order.
    	batcher.beginBatch(Assets.itemsMultiUI);
    	// These heights are fixed pixels, not scaled by fh; only the centers move with screen
    	// height.
    	batcher.drawSprite(400, 1020*fh/1280, 700, 120, Assets.typeYourName);
    	batcher.drawSprite(400, 1020*fh/1280 - 80, 535, 40, Assets.characters8);
    	batcher.drawSprite(400, 800*fh/1280, 450, 80, Assets.typeTemplate);
    	batcher.endBatch();
    	
    	if (typeFriendsName) {
    		// A 700x60 strip of background paints over the default title before the friend-name
    		// title is drawn. Without it both titles overlap. The characters8 line at 1020 - 80 is
    		// not covered.
    		batcher.beginBatch(Assets.itemsKeyboard);
    		batcher.drawSprite(400, 1020*fh/1280 - 25, 700, 60, Assets.multi_ui_bgr);
    		batcher.endBatch();
    		
    		batcher.beginBatch(Assets.itemsMultiUI1);
        	batcher.drawSprite(400, 1020*fh/1280 - 25, 570, 60, Assets.typeFriendName);
        	batcher.endBatch();
    	} else if (typeChatAbuseName) {
    		// Same covering strip as the friend-name branch, here under the chat-abuser title.
    		batcher.beginBatch(Assets.itemsKeyboard);
    		batcher.drawSprite(400, 1020*fh/1280 - 25, 700, 60, Assets.multi_ui_bgr);
    		batcher.endBatch();
    		
    		batcher.beginBatch(Assets.itemsChat);
    		batcher.drawSprite(400, 1020*fh/1280 - 25, 610, 60, Assets.typeChatAbuserName);
    		if (selectChatroomNumber == 0) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.selectAbuseChatroom);    			
    		} else if (selectChatroomNumber == 1) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom1);
    		} else if (selectChatroomNumber == 2) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom2);
    		} else if (selectChatroomNumber == 3) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom3);
    		} else if (selectChatroomNumber == 4) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom4);
    		} else if (selectChatroomNumber == 5) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom5);
    		} else if (selectChatroomNumber == 6) {
    			// Index 6 uses a wider sprite, 540 instead of 505.
    			batcher.drawSprite(400, 620*fh/1280, 540, 100, Assets.friendsChatroom);
    		}
        	
    		if (report_Cl) {
    			batcher.drawSprite(400, 460*fh/1280, 330, 88, Assets.report);    			
    		} else {
    			batcher.drawSprite(400, 460*fh/1280, 300, 80, Assets.report);
    		}
    		batcher.endBatch();
    		
    		batcher.beginBatch(Assets.itemsControls);
        	// The negative width mirrors the right-arrow sprite so it serves as the left arrow.
        	// The enlarged size keeps the sign, giving -104.
        	if (chatAbuseLeftArrow_Cl) {
            	batcher.drawSprite(80, 620*fh/1280, -104, 104, Assets.rightArrow1C);        		
        	} else {
            	batcher.drawSprite(80, 620*fh/1280, -80, 80, Assets.rightArrow1C);    
        	}
        	
        	if (chatAbuseRightArrow_Cl) {
            	batcher.drawSprite(720, 620*fh/1280, 104, 104, Assets.rightArrow1C);    		
        	} else {
            	batcher.drawSprite(720, 620*fh/1280, 80, 80, Assets.rightArrow1C);
        	}
        	batcher.endBatch();
    	}
    	
    	if (typeGName || typeFriendsName || typeChatAbuseName) {
    		batcher.beginBatch(Assets.items3);
    		// The cursor shows while the timer is under 0.8 s and hides from 0.8 to 1.4 s; then
    		// the timer restarts. The reset happens only on the first frame past 1.4, so the
    		// hidden phase runs slightly longer with long frames.
    		underscoreT += deltaTime;
    		// Width pair used when the name is null; the cursor then lands at x 226.
    		int length[] = { 0, 0 };
    		
    		if (temporaryName != null) {
    			length =  Font.lengthAFB(temporaryName);
    		}
    		
    		// blinking cursor after the typed text
    		if (underscoreT < 0.8f && length[0] < 330) {
        		// Cursor x is the text start (220 + length[1]) plus length[0] plus 6. For example,
        		// {100, 10} puts the text at 230 and the cursor at 336.
        		Assets.font3.drawTextAFB(batcher, "_", 220 + length[0] + 5 + length[1] + 1, 800*fh/1280, 1.0f, 1.0f);
        	} else if (underscoreT > 1.4f) {
        		underscoreT = 0;	
        	}
    		
    		// The text is drawn after the cursor within the same batch, so it paints over the
    		// cursor where they meet.
    		if (temporaryName != null) {
            	Assets.font3.drawTextAFB(batcher, temporaryName, 220 + length[1], 800*fh/1280, 1.0f, 1.0f);    			
    		}    		    		

    		batcher.drawSprite(900, 2280*fh/1280, 2, 2, Assets.somethingNothingCheck);
    		batcher.endBatch();
    	}
    	
    	// One keyboard batch serves every layout. It is still opened and closed when layout is not
    	// 1, 2 or 3, in which case no keys are drawn.
    	batcher.beginBatch(Assets.itemsKeyboard);    	
    	
    	// Rows sit at y 280, 200, 120 and 40 on the reference, 80 apart. They meet the 80-pixel
    	// keys exactly only at fh = 1280. Top row x is 40 + 80*i for i 0..9, so ten 80-wide keys
    	// fill 0 to 800.
    	if (layout == 1) {
    		if (qQ1_Cl) {
        		batcher.drawSprite(40, 280*fh/1280, 96, 96, Assets.ltr_Q);
        	} else {
        		batcher.drawSprite(40, 280*fh/1280, 80, 80, Assets.ltr_Q);
        	}
        	
        	if (wW2_Cl) {
        		batcher.drawSprite(40+80, 280*fh/1280, 96, 96, Assets.ltr_W);
        	} else {
        		batcher.drawSprite(40+80, 280*fh/1280, 80, 80, Assets.ltr_W);
        	}
        	
        	if (eE3_Cl) {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 96, 96, Assets.ltr_E);
        	} else {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 80, 80, Assets.ltr_E);
        	}
        	
        	if (rR4_Cl) {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_R);
        	} else {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_R);
        	}
        	
        	if (tT5_Cl) {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_T);
        	} else {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_T);
        	}
        	
        	if (yY6_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_Y);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_Y);
        	}
        	
        	if (uU7_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_U);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_U);
        	}
        	
        	if (iI8_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_I);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_I);
        	}
        	
        	if (oO9_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_O);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_O);
        	}
        	
        	if (pP0_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_P);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_P);
        	}
        	
        	// Row two starts at 120; the x 40 slot stays empty in layouts 1 and 2.
        	if (aAdiedi_Cl) {
        		batcher.drawSprite(120, 200*fh/1280, 96, 96, Assets.ltr_A);
        	} else {
        		batcher.drawSprite(120, 200*fh/1280, 80, 80, Assets.ltr_A);
        	}
        	
        	if (sSdollar_Cl) {
        		batcher.drawSprite(200, 200*fh/1280, 96, 96, Assets.ltr_S);
        	} else {
        		batcher.drawSprite(200, 200*fh/1280, 80, 80, Assets.ltr_S);
        	}
        	
        	if (dD__Cl) {
        		batcher.drawSprite(280, 200*fh/1280, 96, 96, Assets.ltr_D);
        	} else {
        		batcher.drawSprite(280, 200*fh/1280, 80, 80, Assets.ltr_D);
        	}
        	
        	if (fFandS_Cl) {
        		batcher.drawSprite(360, 200*fh/1280, 96, 96, Assets.ltr_F);
        	} else {
        		batcher.drawSprite(360, 200*fh/1280, 80, 80, Assets.ltr_F);
        	}
        	
        	if (gGminus_Cl) {
        		batcher.drawSprite(440, 200*fh/1280, 96, 96, Assets.ltr_G);
        	} else {
        		batcher.drawSprite(440, 200*fh/1280, 80, 80, Assets.ltr_G);
        	}
        	
        	if (hHplus_Cl) {
        		batcher.drawSprite(520, 200*fh/1280, 96, 96, Assets.ltr_H);
        	} else {
        		batcher.drawSprite(520, 200*fh/1280, 80, 80, Assets.ltr_H);
        	}
        	
        	if (jJparenthesi1_Cl) {
        		batcher.drawSprite(600, 200*fh/1280, 96, 96, Assets.ltr_J);
        	} else {
        		batcher.drawSprite(600, 200*fh/1280, 80, 80, Assets.ltr_J);
        	}
        	
        	if (kKparenthesi2_Cl) {
        		batcher.drawSprite(680, 200*fh/1280, 96, 96, Assets.ltr_K);
        	} else {
        		batcher.drawSprite(680, 200*fh/1280, 80, 80, Assets.ltr_K);
        	}
        	
        	if (lLslash_Cl) {
        		batcher.drawSprite(760, 200*fh/1280, 96, 96, Assets.ltr_L);
        	} else {
        		batcher.drawSprite(760, 200*fh/1280, 80, 80, Assets.ltr_L);
        	}
        	
        	
        	// The same position shows lowerCase_C in layout 1, upperCase_L in layout 2, and dot in
        	// layout 3. The slot at x 40 in this row stays empty here.
        	if (dotUpDown_Cl) {
        		batcher.drawSprite(120, 120*fh/1280, 96, 96, Assets.lowerCase_C);
        	} else {
        		batcher.drawSprite(120, 120*fh/1280, 80, 80, Assets.lowerCase_C);
        	}
        	
        	if (zZStar_Cl) {
        		batcher.drawSprite(200, 120*fh/1280, 96, 96, Assets.ltr_Z);
        	} else {
        		batcher.drawSprite(200, 120*fh/1280, 80, 80, Assets.ltr_Z);
        	}
        	
        	if (xXdoubleQuotes_Cl) {
        		batcher.drawSprite(280, 120*fh/1280, 96, 96, Assets.ltr_X);
        	} else {
        		batcher.drawSprite(280, 120*fh/1280, 80, 80, Assets.ltr_X);
        	}
        	
        	if (cCquote_Cl) {
        		batcher.drawSprite(360, 120*fh/1280, 96, 96, Assets.ltr_C);
        	} else {
        		batcher.drawSprite(360, 120*fh/1280, 80, 80, Assets.ltr_C);
        	}
        	
        	if (vVdoubleDot_Cl) {
        		batcher.drawSprite(440, 120*fh/1280, 96, 96, Assets.ltr_V);
        	} else {
        		batcher.drawSprite(440, 120*fh/1280, 80, 80, Assets.ltr_V);
        	}
        	
        	if (bBsemicolon_Cl) {
        		batcher.drawSprite(520, 120*fh/1280, 96, 96, Assets.ltr_B);
        	} else {
        		batcher.drawSprite(520, 120*fh/1280, 80, 80, Assets.ltr_B);
        	}
        	
        	if (nNexclam_Cl) {
        		batcher.drawSprite(600, 120*fh/1280, 96, 96, Assets.ltr_N);
        	} else {
        		batcher.drawSprite(600, 120*fh/1280, 80, 80, Assets.ltr_N);
        	}
        	
        	if (mMquestion_Cl) {
        		batcher.drawSprite(680, 120*fh/1280, 96, 96, Assets.ltr_M);
        	} else {
        		batcher.drawSprite(680, 120*fh/1280, 80, 80, Assets.ltr_M);
        	}
        	
        	if (backSpace_Cl) {
        		batcher.drawSprite(760, 120*fh/1280, 96, 96, Assets.backSpace_C);
        	} else {
        		batcher.drawSprite(760, 120*fh/1280, 80, 80, Assets.backSpace_C);
        	}
        	
        	// This position shows symbols123_C in layouts 1 and 2 and ltr_ABC_S in layout 3.
        	if (abc123_Cl) {
        		batcher.drawSprite(100, 40*fh/1280, 230, 92, Assets.symbols123_C);    			
        	} else {
            	batcher.drawSprite(100, 40*fh/1280, 200, 80, Assets.symbols123_C);
        	}
        	
        	if (space_Cl) {
        		batcher.drawSprite(480, 40*fh/1280, 264, 88, Assets.space_C);    			
        	} else {
            	batcher.drawSprite(480, 40*fh/1280, 240, 80, Assets.space_C);
        	}
        	
        	if (enter_Cl) {
        		batcher.drawSprite(720, 40*fh/1280, 192, 96, Assets.enter_C);    			
        	} else {
            	batcher.drawSprite(720, 40*fh/1280, 160, 80, Assets.enter_C);
        	}
    	} else if (layout == 2) {
    		if (qQ1_Cl) {
        		batcher.drawSprite(40, 280*fh/1280, 96, 96, Assets.ltr_q);
        	} else {
        		batcher.drawSprite(40, 280*fh/1280, 80, 80, Assets.ltr_q);
        	}
        	
        	if (wW2_Cl) {
        		batcher.drawSprite(40+80, 280*fh/1280, 96, 96, Assets.ltr_w);
        	} else {
        		batcher.drawSprite(40+80, 280*fh/1280, 80, 80, Assets.ltr_w);
        	}
        	
        	if (eE3_Cl) {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 96, 96, Assets.ltr_e);
        	} else {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 80, 80, Assets.ltr_e);
        	}
        	
        	if (rR4_Cl) {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_r);
        	} else {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_r);
        	}
        	
        	if (tT5_Cl) {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_t);
        	} else {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_t);
        	}
        	
        	if (yY6_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_y);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_y);
        	}
        	
        	if (uU7_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_u);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_u);
        	}
        	
        	if (iI8_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_i);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_i);
        	}
        	
        	if (oO9_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_o);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_o);
        	}
        	
        	if (pP0_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_p);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_p);
        	}
        	
        	if (aAdiedi_Cl) {
        		batcher.drawSprite(120, 200*fh/1280, 96, 96, Assets.ltr_a);
        	} else {
        		batcher.drawSprite(120, 200*fh/1280, 80, 80, Assets.ltr_a);
        	}
        	
        	if (sSdollar_Cl) {
        		batcher.drawSprite(200, 200*fh/1280, 96, 96, Assets.ltr_s);
        	} else {
        		batcher.drawSprite(200, 200*fh/1280, 80, 80, Assets.ltr_s);
        	}
        	
        	if (dD__Cl) {
        		batcher.drawSprite(280, 200*fh/1280, 96, 96, Assets.ltr_d);
        	} else {
        		batcher.drawSprite(280, 200*fh/1280, 80, 80, Assets.ltr_d);
        	}
        	
        	if (fFandS_Cl) {
        		batcher.drawSprite(360, 200*fh/1280, 96, 96, Assets.ltr_f);
        	} else {
        		batcher.drawSprite(360, 200*fh/1280, 80, 80, Assets.ltr_f);
        	}
        	
        	if (gGminus_Cl) {
        		batcher.drawSprite(440, 200*fh/1280, 96, 96, Assets.ltr_g);
        	} else {
        		batcher.drawSprite(440, 200*fh/1280, 80, 80, Assets.ltr_g);
        	}
        	
        	if (hHplus_Cl) {
        		batcher.drawSprite(520, 200*fh/1280, 96, 96, Assets.ltr_h);
        	} else {
        		batcher.drawSprite(520, 200*fh/1280, 80, 80, Assets.ltr_h);
        	}
        	
        	if (jJparenthesi1_Cl) {
        		batcher.drawSprite(600, 200*fh/1280, 96, 96, Assets.ltr_j);
        	} else {
        		batcher.drawSprite(600, 200*fh/1280, 80, 80, Assets.ltr_j);
        	}
        	
        	if (kKparenthesi2_Cl) {
        		batcher.drawSprite(680, 200*fh/1280, 96, 96, Assets.ltr_k);
        	} else {
        		batcher.drawSprite(680, 200*fh/1280, 80, 80, Assets.ltr_k);
        	}
        	
        	if (lLslash_Cl) {
        		batcher.drawSprite(760, 200*fh/1280, 96, 96, Assets.ltr_l);
        	} else {
        		batcher.drawSprite(760, 200*fh/1280, 80, 80, Assets.ltr_l);
        	}
        	
        	
        	// Layout 2 puts upperCase_L on the position that layout 1 uses for lowerCase_C.
        	if (dotUpDown_Cl) {
        		batcher.drawSprite(120, 120*fh/1280, 96, 96, Assets.upperCase_L);
        	} else {
        		batcher.drawSprite(120, 120*fh/1280, 80, 80, Assets.upperCase_L);
        	}
        	
        	if (zZStar_Cl) {
        		batcher.drawSprite(200, 120*fh/1280, 96, 96, Assets.ltr_z);
        	} else {
        		batcher.drawSprite(200, 120*fh/1280, 80, 80, Assets.ltr_z);
        	}
        	
        	if (xXdoubleQuotes_Cl) {
        		batcher.drawSprite(280, 120*fh/1280, 96, 96, Assets.ltr_x);
        	} else {
        		batcher.drawSprite(280, 120*fh/1280, 80, 80, Assets.ltr_x);
        	}
        	
        	if (cCquote_Cl) {
        		batcher.drawSprite(360, 120*fh/1280, 96, 96, Assets.ltr_c);
        	} else {
        		batcher.drawSprite(360, 120*fh/1280, 80, 80, Assets.ltr_c);
        	}
        	
        	if (vVdoubleDot_Cl) {
        		batcher.drawSprite(440, 120*fh/1280, 96, 96, Assets.ltr_v);
        	} else {
        		batcher.drawSprite(440, 120*fh/1280, 80, 80, Assets.ltr_v);
        	}
        	
        	if (bBsemicolon_Cl) {
        		batcher.drawSprite(520, 120*fh/1280, 96, 96, Assets.ltr_b);
        	} else {
        		batcher.drawSprite(520, 120*fh/1280, 80, 80, Assets.ltr_b);
        	}
        	
        	if (nNexclam_Cl) {
        		batcher.drawSprite(600, 120*fh/1280, 96, 96, Assets.ltr_n);
        	} else {
        		batcher.drawSprite(600, 120*fh/1280, 80, 80, Assets.ltr_n);
        	}
        	
        	if (mMquestion_Cl) {
        		batcher.drawSprite(680, 120*fh/1280, 96, 96, Assets.ltr_m);
        	} else {
        		batcher.drawSprite(680, 120*fh/1280, 80, 80, Assets.ltr_m);
        	}
        	
        	if (backSpace_Cl) {
        		batcher.drawSprite(760, 120*fh/1280, 96, 96, Assets.backSpace_C);
        	} else {
        		batcher.drawSprite(760, 120*fh/1280, 80, 80, Assets.backSpace_C);
        	}
        	
        	if (abc123_Cl) {
        		batcher.drawSprite(100, 40*fh/1280, 230, 92, Assets.symbols123_C);    			
        	} else {
            	batcher.drawSprite(100, 40*fh/1280, 200, 80, Assets.symbols123_C);
        	}
        	
        	if (space_Cl) {
        		batcher.drawSprite(480, 40*fh/1280, 264, 88, Assets.space_C);    			
        	} else {
            	batcher.drawSprite(480, 40*fh/1280, 240, 80, Assets.space_C);
        	}
        	
        	if (enter_Cl) {
        		batcher.drawSprite(720, 40*fh/1280, 192, 96, Assets.enter_C);    			
        	} else {
            	batcher.drawSprite(720, 40*fh/1280, 160, 80, Assets.enter_C);
        	}
    	} else if (layout == 3) {
    		if (qQ1_Cl) {
        		batcher.drawSprite(40, 280*fh/1280, 96, 96, Assets.numb_1);
        	} else {
        		batcher.drawSprite(40, 280*fh/1280, 80, 80, Assets.numb_1);
        	}
        	
        	if (wW2_Cl) {
        		batcher.drawSprite(40+80, 280*fh/1280, 96, 96, Assets.numb_2);
        	} else {
        		batcher.drawSprite(40+80, 280*fh/1280, 80, 80, Assets.numb_2);
        	}
        	
        	if (eE3_Cl) {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 96, 96, Assets.numb_3);
        	} else {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 80, 80, Assets.numb_3);
        	}
        	
        	if (rR4_Cl) {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 96, 96, Assets.numb_4);
        	} else {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 80, 80, Assets.numb_4);
        	}
        	
        	if (tT5_Cl) {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_5);
        	} else {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_5);
        	}
        	
        	if (yY6_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_6);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_6);
        	}
        	
        	if (uU7_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_7);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_7);
        	}
        	
        	if (iI8_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_8);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_8);
        	}
        	
        	if (oO9_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_9);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_9);
        	}
        	
        	if (pP0_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_0);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_0);
        	}
        	
        	// Fills the row-two slot at x 40 that layouts 1 and 2 leave empty.
        	if (papaki_Cl) {
        		batcher.drawSprite(40, 200*fh/1280, 96, 96, Assets.papaki);
        	} else {
        		batcher.drawSprite(40, 200*fh/1280, 80, 80, Assets.papaki);
        	}
        	
        	if (aAdiedi_Cl) {
        		batcher.drawSprite(120, 200*fh/1280, 96, 96, Assets.diesi);
        	} else {
        		batcher.drawSprite(120, 200*fh/1280, 80, 80, Assets.diesi);
        	}
        	
        	if (sSdollar_Cl) {
        		batcher.drawSprite(200, 200*fh/1280, 96, 96, Assets.dollar);
        	} else {
        		batcher.drawSprite(200, 200*fh/1280, 80, 80, Assets.dollar);
        	}
        	
        	if (dD__Cl) {
        		batcher.drawSprite(280, 200*fh/1280, 96, 96, Assets.underScore);
        	} else {
        		batcher.drawSprite(280, 200*fh/1280, 80, 80, Assets.underScore);
        	}
        	
        	if (fFandS_Cl) {
        		batcher.drawSprite(360, 200*fh/1280, 96, 96, Assets.andSymbol);
        	} else {
        		batcher.drawSprite(360, 200*fh/1280, 80, 80, Assets.andSymbol);
        	}
        	
        	if (gGminus_Cl) {
        		batcher.drawSprite(440, 200*fh/1280, 96, 96, Assets.minus);
        	} else {
        		batcher.drawSprite(440, 200*fh/1280, 80, 80, Assets.minus);
        	}
        	
        	if (hHplus_Cl) {
        		batcher.drawSprite(520, 200*fh/1280, 96, 96, Assets.plus);
        	} else {
        		batcher.drawSprite(520, 200*fh/1280, 80, 80, Assets.plus);
        	}
        	
        	if (jJparenthesi1_Cl) {
        		batcher.drawSprite(600, 200*fh/1280, 96, 96, Assets.parenthesi1);
        	} else {
        		batcher.drawSprite(600, 200*fh/1280, 80, 80, Assets.parenthesi1);
        	}
        	
        	if (kKparenthesi2_Cl) {
        		batcher.drawSprite(680, 200*fh/1280, 96, 96, Assets.parenthesi2);
        	} else {
        		batcher.drawSprite(680, 200*fh/1280, 80, 80, Assets.parenthesi2);
        	}
        	
        	if (lLslash_Cl) {
        		batcher.drawSprite(760, 200*fh/1280, 96, 96, Assets.slash);
        	} else {
        		batcher.drawSprite(760, 200*fh/1280, 80, 80, Assets.slash);
        	}
        	
        	// Fills the row-three slot at x 40 that layouts 1 and 2 leave empty.
        	if (koma_Cl) {
        		batcher.drawSprite(40, 120*fh/1280, 96, 96, Assets.koma);
        	} else {
        		batcher.drawSprite(40, 120*fh/1280, 80, 80, Assets.koma);
        	}
        	
        	if (dotUpDown_Cl) {
        		batcher.drawSprite(120, 120*fh/1280, 96, 96, Assets.dot);
        	} else {
        		batcher.drawSprite(120, 120*fh/1280, 80, 80, Assets.dot);
        	}
        	
        	if (zZStar_Cl) {
        		batcher.drawSprite(200, 120*fh/1280, 96, 96, Assets.starSymbol);
        	} else {
        		batcher.drawSprite(200, 120*fh/1280, 80, 80, Assets.starSymbol);
        	}
        	
        	if (xXdoubleQuotes_Cl) {
        		batcher.drawSprite(280, 120*fh/1280, 96, 96, Assets.doubleQuotes);
        	} else {
        		batcher.drawSprite(280, 120*fh/1280, 80, 80, Assets.doubleQuotes);
        	}
        	
        	if (cCquote_Cl) {
        		batcher.drawSprite(360, 120*fh/1280, 96, 96, Assets.quote);
        	} else {
        		batcher.drawSprite(360, 120*fh/1280, 80, 80, Assets.quote);
        	}
        	
        	if (vVdoubleDot_Cl) {
        		batcher.drawSprite(440, 120*fh/1280, 96, 96, Assets.doubleDot);
        	} else {
        		batcher.drawSprite(440, 120*fh/1280, 80, 80, Assets.doubleDot);
        	}
        	
        	if (bBsemicolon_Cl) {
        		batcher.drawSprite(520, 120*fh/1280, 96, 96, Assets.semiColon);
        	} else {
        		batcher.drawSprite(520, 120*fh/1280, 80, 80, Assets.semiColon);
        	}
        	
        	if (nNexclam_Cl) {
        		batcher.drawSprite(600, 120*fh/1280, 96, 96, Assets.exclam);
        	} else {
        		batcher.drawSprite(600, 120*fh/1280, 80, 80, Assets.exclam);
        	}
        	
        	if (mMquestion_Cl) {
        		batcher.drawSprite(680, 120*fh/1280, 96, 96, Assets.question);
        	} else {
        		batcher.drawSprite(680, 120*fh/1280, 80, 80, Assets.question);
        	}
        	
        	if (backSpace_Cl) {
        		batcher.drawSprite(760, 120*fh/1280, 96, 96, Assets.backSpace_C);
        	} else {
        		batcher.drawSprite(760, 120*fh/1280, 80, 80, Assets.backSpace_C);
        	}
        	
        	if (abc123_Cl) {
        		batcher.drawSprite(100, 40*fh/1280, 230, 92, Assets.ltr_ABC_S);    			
        	} else {
            	batcher.drawSprite(100, 40*fh/1280, 200, 80, Assets.ltr_ABC_S);
        	}
        	
        	if (space_Cl) {
        		batcher.drawSprite(480, 40*fh/1280, 264, 88, Assets.space_C);    			
        	} else {
            	batcher.drawSprite(480, 40*fh/1280, 240, 80, Assets.space_C);
        	}
        	
        	if (enter_Cl) {
        		batcher.drawSprite(720, 40*fh/1280, 192, 96, Assets.enter_C);    			
        	} else {
            	batcher.drawSprite(720, 40*fh/1280, 160, 80, Assets.enter_C);
        	}
    	}
    	
    	// Closes the keyboard batch on every path.
    	batcher.endBatch();
	}
}
