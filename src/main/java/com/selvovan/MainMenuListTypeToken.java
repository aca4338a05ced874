package com.selvovan;

import com.a.a.c.a;
import com.selvovan.model.MainMenu;

import java.util.ArrayList;

/**
 * Carries the ArrayList<MainMenu> type argument for parsing the menu result.
 */
class MainMenuListTypeToken extends a<ArrayList<MainMenu>> {

	final MainMenuResponseHandler responseHandler;

	MainMenuListTypeToken(MainMenuResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
