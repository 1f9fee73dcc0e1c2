package com.jalvetia.pufferio.game;

/* ******************************************************************************
 * HelpIcon : To render the help button in the Main Menu as per its appearance
 * ******************************************************************************
 * */
public class HelpIcon extends Button {

	/**
	 * A 210x210 hit area that shows one image when on or off and another when pressed.
	 */
	public HelpIcon(int x, int y) {
		super(x,y);
		width = 210;
		height = 210;
		buttonPixmap = Assets.helpIcon;
		buttonOffPixmap = Assets.helpIcon;
		buttonPressedPixmap = Assets.helpIconPressed;
		buttonOffPressedPixmap = Assets.helpIconPressed;
	}
}
