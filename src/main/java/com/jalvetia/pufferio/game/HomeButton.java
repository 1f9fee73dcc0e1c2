package com.jalvetia.pufferio.game;

/* ******************************************************************************
 * HomeButton : To render the home button in the Main Menu as per its appearance
 * ******************************************************************************
 * */
public class HomeButton extends Button {
    /**
     * A 600x210 hit area that shows one image when on or off and another when pressed.
     */
    public HomeButton(int x, int y) {
		super(x, y);

		
		width = 600;
		height = 210;

		buttonPixmap = Assets.homeButton;
		buttonOffPixmap = Assets.homeButton;
		buttonPressedPixmap = Assets.homeButtonPressed;
		buttonOffPressedPixmap = Assets.homeButtonPressed;
	}
}
