package com.jalvetia.pufferio.game;

/* ******************************************************************************
 * InfoIcon : To render the info button in the Main Menu as per its appearance
 * ******************************************************************************
 * */
public class InfoIcon extends Button {

	/**
	 * A 210x210 hit area that shows one image when on or off and another when pressed.
	 */
	public InfoIcon(int x, int y) {
		super(x,y);
		width = 210;
		height = 210;
		buttonPixmap = Assets.infoIcon;
		buttonOffPixmap = Assets.infoIcon;
		buttonPressedPixmap = Assets.infoIconPressed;
		buttonOffPressedPixmap = Assets.infoIconPressed;
	}
}
