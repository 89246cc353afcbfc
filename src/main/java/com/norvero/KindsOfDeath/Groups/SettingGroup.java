/*
 * Builds the settings page: a 480x800 book-style backdrop, on/off switches for sound and
 * notifications, a credits list and a back button. PageIn reads both switch states from
 * Settings.data, registers the SETTING screen with the given ZStage and adds the group to it.
 * PageOut undoes this through the stage stored by PageIn, so PageIn must run before PageOut.
 */
package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.Commen.ZButton;
import com.norvero.Commen.ZLabel;
import com.norvero.Commen.ZStage;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.Resource.Resource;
import com.norvero.util.FlurryCounter;
import com.norvero.util.Settings;

public class SettingGroup extends Group{
	private MyGame game;
	private Image backButton;
	/**
	 * soundScroll and notiScroll are the two on/off switches; each touch listener reads the
	 * switch's current state and flips it.
	 */
	private settingScrollPanel soundScroll,notiScroll;
	/**
	 * Set only in PageIn and used by PageOut.
	 */
	private ZStage stage;
	public SettingGroup(MyGame game){
		this.game=game;
		createUi();
		new ZButton(backButton) {
			@Override
			public void touchOver() {
				PageOut();
				super.touchOver();
			}
		};
		soundScroll.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Sound on goes through the static MyGame.AllVoicePause, sound off through
				// AllVoiceStart on the stored game instance; this listener does not write
				// Settings.data itself.
				if(soundScroll.getIsOn()){
					MyGame.AllVoicePause();
					soundScroll.setIsOn(false);
				}else{
					SettingGroup.this.game.AllVoiceStart();
					soundScroll.setIsOn(true);
				}
				// The click sound plays after the switch, so turning sound back on makes this
				// click audible.
				MyGame.playSound("sound/anjian.ogg");
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		notiScroll.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// The notification flag is written to Settings.data here; only switching it off
				// also calls closeNoti and logs an analytics event.
				if(notiScroll.getIsOn()){
					Settings.data.isNotiOn=false;
					SettingGroup.this.game.closeNoti();
					notiScroll.setIsOn(false);
					FlurryCounter.flurryLog_Notification();
				}else{
					Settings.data.isNotiOn=true;
					notiScroll.setIsOn(true);
				}
				MyGame.playSound("sound/anjian.ogg");
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}
	private void createUi() {
		setSize(480,800);
		// With transform off, children are drawn without pushing this group's matrix, so scaling
		// or rotating the group is not applied to them.
		setTransform(false);	
		Image bookColor= getImage("bookColor", 0,100,422,580);
		Image bookBg=getImage("bookBg",0,100,19.5f,580f);
		Image bookRight=getImage("bookRight",422,100);
		Image bookDown=getImage("bookDown",0,1);
		Image bookUp=getImage("bookUp",0,679);
		backButton=new Image(Resource.MenuAsset.findRegion("backButton"));
		// Placed at y 741 (676+65), above the top book image at 679; ShopGroup puts its back
		// button at the same spot.
		backButton.setPosition(18,676+65);
		Image options=getImage("options",180,676);
		Image sound=getImage("sound",65,676-66);
		Image notification=getImage("notification",65,676-66-70);
		Image credits=getImage("credits",0,0);
		// Centres the credits image on the 480-wide page: x = 240 - width/2.
		credits.setPosition(240-credits.getWidth()/2,460);
		// Labels alternate between a role line in the reddish colour and a name line in the grey
		// colour.
		ZLabel productor=new ZLabel("Product Manager",240,410,
				Resource.font1.getFont(),new Color(162/255f,110/255f,105/255f,1),1,true);
		ZLabel productorName=new ZLabel("Marigold",240,373,
				Resource.font1.getFont(),new Color(78/255f,85/255f,88/255f,1),1,true);
		ZLabel engineer=new ZLabel("Engineer",240,317,
				Resource.font1.getFont(),new Color(162/255f,110/255f,105/255f,1),1,true);
		ZLabel engineerName=new ZLabel("Tobin",240,280,
				Resource.font1.getFont(),new Color(78/255f,85/255f,88/255f,1),1,true);
		ZLabel quality=new ZLabel("Quality Assurance",240,227,
				Resource.font1.getFont(),new Color(162/255f,110/255f,105/255f,1),1,true);
		ZLabel qualityName=new ZLabel("Juniper",240,190,
				Resource.font1.getFont(),new Color(78/255f,85/255f,88/255f,1),1,true);
		ZLabel artist=new ZLabel("Artist",240,137,
				Resource.font1.getFont(),new Color(162/255f,110/255f,105/255f,1),1,true);
		ZLabel artistName=new ZLabel("Caspian",240,100,
				Resource.font1.getFont(),new Color(78/255f,85/255f,88/255f,1),1,true);
		
		
		soundScroll=new settingScrollPanel();
		soundScroll.setPosition(274,603);
		
		notiScroll=new settingScrollPanel();
		notiScroll.setPosition(274,532);
		// Add order is draw order; later actors are drawn on top and are hit first, so the back
		// button goes last.
		addActor(bookColor);
		addActor(bookBg);
		addActor(bookRight);
		addActor(bookDown);
		addActor(bookUp);
		addActor(options);
		addActor(sound);
		addActor(notification);
		addActor(credits);
		addActor(productor);
		addActor(productorName);
		addActor(engineer);
		addActor(engineerName);
		addActor(quality);
		addActor(qualityName);
		addActor(artist);
		addActor(artistName);
		addActor(soundScroll);
		addActor(notiScroll);
		addActor(backButton);
	}
	/**
	 * The switches are refreshed from Settings.data each time, so each opening shows the stored
	 * values.
	 */
	public void PageIn(ZStage stage) {
		this.stage=stage;
		soundScroll.setIsOn(Settings.data.isVoiceOn);
		notiScroll.setIsOn(Settings.data.isNotiOn);
		stage.PageIn(ZStage.KindOfScreen.SETTING);
		stage.addActor(this);
		MyGame.addPageIn(0);
	}
	public void PageOut(){
		stage.PageOut();
		remove();
		MyGame.addPageOut(0);
	}
	/**
	 * Loads a region from the menu atlas at its natural size; the overload below also forces a
	 * width and height.
	 */
	private Image getImage(String regionName,float x,float y){
		Image im=new Image(Resource.MenuAsset.findRegion(regionName));
		im.setPosition(x, y);
		return im;
	}
	private Image getImage(String regionName,float x,float y,float width,float height){
		Image im=new Image(Resource.MenuAsset.findRegion(regionName));
		im.setPosition(x, y);
		im.setSize(width, height);
		return im;
	}
}
