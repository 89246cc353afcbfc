/*
 * A single shop panel with two tabs: coin packs bought for money, and tools bought with coins.
 * addShopAction shows it on a ZStage and adds the coin and heart panels to that stage as separate
 * actors. removeShopAction takes it off again. The coin balance and tool counts live in
 * Settings.data; addCoin, buyTool, addTool and usedTool change them and refresh the matching
 * labels and item panels.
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
import com.norvero.DieWays2.Main.AchieveManagement;
import com.norvero.DieWays2.Main.DoodleActivity;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.Resource.Resource;
import com.norvero.util.Energy;
import com.norvero.util.FlurryCounter;
import com.norvero.util.Settings;

public class ShopGroup extends Group{
	/**
	 * Created on the first getInstance call; getRealShopGroup returns it without creating one and
	 * can give null; dispose drops it so the next getInstance builds a new one.
	 */
	private static ShopGroup instance=null;
	private Image toolButton,coinButton,dark;
	private HeartShowPanel heartPanel;
	private Group coinPanel;
	private ZStage stage;
	private Group toolGroup,coinGroup;
	/**
	 * Six panels each, in the same item order as the arrays below.
	 */
	private ToolItemPanel[] tools,coins;
	private ZLabel coinLabel;
	private boolean isCoinScreen;
	/**
	 * When true, the next removeShopAction also removes the coin and heart panels from the stage;
	 * the flag then resets.
	 */
	private boolean isRemoveAll;
	private JumpCoinGroup jumpCoin;
	/**
	 * itemNames, dollarPrice, toolIntroduce and toolPrice are all indexed by item 0..5 and must
	 * keep six entries.
	 */
	private String[] itemNames={"energyFull","energyMin","toolDoubleScore",
			"coinGame","energyEddless","deathBook"};
	
	private String[] dollarPrice={"1.99","4.99","9.99","19.99","49.99","99.99"};
	private String[] toolIntroduce={"Fill up lives","Unlimited lives in\n30 minutes",
			"Double scores in\nthe round","Unlock more levels",
			"Unlimited lives\nforever","Replay all the un-\nlocked ways to die"};
	/**
	 * Tools with an index below this count keep a stored count that is shown on their panel; the
	 * rest take effect as soon as they are bought.
	 */
	private int ToolWithNumberCnt=Settings.MaxToolWithNumberCnt;
	/**
	 * Coin prices per tool; entry 3 can be changed at run time by setExtendIslandPrice.
	 */
	private int[]toolPrice={80,200,20,500,999,999};
	private ShopGroup(){
		setTransform(false);
		setSize(480, 720);
		createUi();
		setIsCoinScreen(true);
		setIsRemoveAll(false);
	}
	public static ShopGroup getInstance(){
		if(instance==null){
			instance=new ShopGroup();
		}
		return instance;
	}
	public static ShopGroup getRealShopGroup(){
		return instance;
	}
	public static void dispose(){
		instance=null;
	}
	public void setJumpCoinGroup(JumpCoinGroup jumpCoin){
		this.jumpCoin=jumpCoin;
	}
	public void setIsRemoveAll(boolean is){
		isRemoveAll=is;
	}
	public void setStage(ZStage stage){
		this.stage=stage;
	}
	/**
	 * Only the coin-pack panels receive the game reference.
	 */
	public void setGame(MyGame game){
		if(coins!=null){
			for(int i=0;i<coins.length;i++){
				if(coins[i]!=null)coins[i].setGame(game);
			}
		}
	}
	public void addShopAction(ZStage stage){
		// This check runs before PageIn registers SHOP, so the dark overlay shows only when
		// another page is already open beneath the shop.
		if(stage.PageSee()==ZStage.KindOfScreen.NONE){
			dark.setVisible(false);
		}else{
			dark.setVisible(true);
		}
		setStage(stage);
		stage.PageIn(ZStage.KindOfScreen.SHOP);
		stage.addActor(this);
		if(coinPanel!=null&&heartPanel!=null){
			stage.addActor(coinPanel);
			stage.addActor(heartPanel);
		}
		MyGame.addPageIn(2);
		updateData();
		// Refreshes the enabled state of all six tool panels each time the shop opens.
		for(int i=0;i<6;i++){
			setToolCanBuy(i, isToolCanBuy(i));
		}
	}
	private void setToolCanBuy(int index,boolean isCanBuy){
		tools[index].setToolCanBuy(isCanBuy);
	}
	/**
	 * Reuses the stage from the last setStage or addShopAction call.
	 */
	public void addShopAction(){
		addShopAction(stage);
	}
	public void removeShopAction(ZStage stage){
		stage.PageOut();
		remove();
		MyGame.addPageOut(2);
		// Stops pending tool animations, such as the ones started by addToolShowAction.
		for(int i=0;i<tools.length;i++){
			tools[i].clearActions();
		}
		if(isRemoveAll){
			coinPanel.remove();
			heartPanel.remove();
			setIsRemoveAll(false);
		}
	}
	private void createUi(){
		tools=new ToolItemPanel[6];
		coins=new ToolItemPanel[6];
		createBg();
		createItems();	
		// These wrappers add no behaviour of their own; tab switching is done by the listeners on
		// the toolButtonUp and coinButtonUp images.
		new ZButton(toolButton){
			@Override
			public void touchOver() {
				super.touchOver();
			}
		};
		new ZButton(coinButton){
			@Override
			public void touchOver() {
				super.touchOver();
			}
		};	
	}
	private void createBg(){
		dark=getImage("dark", 0, 0);
		dark.setSize(480, 800);
		// Dims what lies beneath the shop to 70% opacity across the whole 480x800 screen, although
		// the group itself is 720 high.
		dark.getColor().a=0.7f;
		Image toolButtonUp=getImage("toolButtonUp",25+219,649.5f);
		Image coinButtonUp=getImage("coinButtonUp",25+5,649.5f);
		BoardBgGroup shopBackBoard=new BoardBgGroup();
		shopBackBoard.setPosition(6,8);
		shopBackBoard.setShowSize(468, 645);
		
		// The Down images sit almost on top of the Up tab images and mark the selected tab;
		// setIsCoinScreen shows only one of them.
		coinButton=getImage("coinButtonDown",25+5,108+534);
		toolButton=getImage("toolButtonDown",25+219,642.5f);
		heartPanel=new HeartShowPanel();
		heartPanel.setPosition(117, 741);
	    coinPanel=new Group();
	    coinPanel.setSize(160, 60);
	    coinPanel.setPosition(305, 741);
	    coinPanel.addActor(getImage("numberBg",25,3));
	    coinPanel.addActor(getImage("gold",0,0));
	    coinPanel.addActor(getImage("plusButton",25+97,3));
	    coinLabel=new ZLabel(""+Settings.data.coinCount,84,15,
	    		Resource.font1.getFont(),Color.WHITE,1,true);
	    updateCoinLabel();
	    coinPanel.addActor(coinLabel);
		ZButton backButton=new ZButton(getImage("backButton",18,676+65)){
			@Override
			public void touchOver() {
				removeShopAction(ShopGroup.this.stage);
				super.touchOver();
			}
		};
		// Tapping the heart panel opens the shop on the tools tab and animates tools 0, 1 and 4,
		// the three energy items in itemNames.
		new ZButton(heartPanel){
			public void touchOver() {
				addShopAction(ShopGroup.this.stage);
				setIsCoinScreen(false);
				addToolShowAction(0);
				addToolShowAction(1);
				addToolShowAction(4);
				super.touchOver();
			}
		};
		new ZButton(coinPanel){
			public void touchOver() {
				addShopAction(ShopGroup.this.stage);
				setIsCoinScreen(true);
				super.touchOver();
			}
		};
		
		toolButtonUp.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer switches tabs. Returning false means this listener does
				// not ask for the rest of the touch.
				if(pointer==0){
					setIsCoinScreen(false);
					MyGame.playSound("sound/anjian.ogg");
				}
				return false;
			}
		});
		coinButtonUp.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(pointer==0){
					setIsCoinScreen(true);
					MyGame.playSound("sound/anjian.ogg");
				}
				return false;
			}
		});
		addActor(dark);
		addActor(toolButtonUp);
		addActor(coinButtonUp);
		addActor(shopBackBoard);
		addActor(coinButton);
		addActor(toolButton);
		
		addActor(backButton.getActor());
	}
	public Group getCointPanel(){
		return coinPanel;
	}
	public Group getEgPanel(){
		return heartPanel;
	}
	public void updateEgLabel(){
		heartPanel.updateEgLabel();
	}
	public void updateCoinLabel(){
		updateCoinUi(Settings.data.coinCount);
		
	}
	public void updateCoinUi(int cnt){
		if(coinLabel!=null){
			// Balances above MaxCoinCnt are shown in thousands using integer division, so 12345
			// would show as "12k".
			if(cnt>Settings.MaxCoinCnt){
				coinLabel.setText((cnt/1000)+"k");
			}else{
				coinLabel.setText(""+cnt);
			}
		}
	}
	private void createItems(){
		coinGroup=new Group();
		coinGroup.setTransform(false);
		toolGroup=new Group();
		toolGroup.setTransform(false);
		// Rows run down from y 538 in steps of 102: 538, 436, 334, 232, 130, 28.
		for(int i=0,x=23,y=538;i<6;i++,y-=102){
			coins[i]=createItemPanel(true,i,x, y);
			coinGroup.addActor(coins[i]);
		}
		for(int i=0,x=23,y=538;i<6;i++,y-=102){
			tools[i]=createItemPanel(false,i,x,y);
			toolGroup.addActor(tools[i]);
		}
		addActor(coinGroup);
		addActor(toolGroup);
	}
	
	public void addToolShowAction(int index){
		tools[index].addShowAction();
	}
	private ToolItemPanel createItemPanel(boolean isCoin,int index,float x,float y){
		ToolItemPanel group=new ToolItemPanel(isCoin);
		group.setID(index);
		if(isCoin){
			// Every coin pack except the first is marked ad-free. Packs use the names "coin1" to
			// "coin6", the matching SKU and the dollar price.
			boolean isAdFree=false;
			if(index>0)isAdFree=true;
			group.createUi("coin"+(index+1), DoodleActivity.SKU_NUM[index], dollarPrice[index],isAdFree);	
		}else{
			// The final flag tells the panel whether this tool keeps a count.
			if(index<ToolWithNumberCnt){
			group.createUi(
				itemNames[index%itemNames.length],
				0,
				""+toolPrice[index],true);
			}else{
				group.createUi(
						itemNames[index%itemNames.length],
						0,
						""+toolPrice[index],false);
			}
			group.addToolName(toolIntroduce[index]);
		}
		group.setPosition(x, y);
		return group;
	}
	public void updateData(){
		// Only counted tools have a number to refresh.
		for(int i=0;i<ToolWithNumberCnt;i++){
			updateToolUi(i);
		}
		
	}	
	public void setIsCoinScreen(boolean is){
		isCoinScreen=is;
		if(isCoinScreen){
			coinButton.setVisible(true);
			coinGroup.setVisible(true);
			
			toolButton.setVisible(false);
			toolGroup.setVisible(false);
		}else{
			coinButton.setVisible(false);
			coinGroup.setVisible(false);
			
			toolButton.setVisible(true);
			toolGroup.setVisible(true);
		}
	}
	private Image getImage(String regionName,float x,float y){
		Image im=new Image(Resource.MenuAsset.findRegion(regionName));
		im.setPosition(x, y);
		return im;
	}
	public boolean addCoin(int cnt){
		int cc=Settings.data.coinCount;
		// A debit that would go below zero is refused without changing anything: with 50 coins,
		// cnt -80 gives -30, so the method returns false. The pickup sound plays only for gains.
		if(cc+cnt<0)return false;
		if(cnt>0){
			MyGame.playSound("sound/jinbihuode.ogg");
		}
		cc+=cnt;
		Settings.data.coinCount=cc;
		updateCoinUi(cc);
		if(jumpCoin!=null)jumpCoin.update();
		return true;
	}
	public boolean buyTool(int index){
		if(index<0||index>=6)return false;
		// A counted tool already at MaxToolCnt cannot be bought, and no coins are taken.
		if(index<Settings.MaxToolWithNumberCnt&&Settings.data.toolitemCnt[index]>=Settings.MaxToolCnt)return false;
		if(index<toolPrice.length){
			
			// If coins run short, the coin tab is shown so the player can buy more.
			if(addCoin(-toolPrice[index%toolPrice.length])==false){
				setIsCoinScreen(true);
				return false;
			}
			// For a tool without a count, addTool applies it immediately through usedTool.
			addTool(index, 1);
			FlurryCounter.flurryLog_BuyToolCnt(index%toolPrice.length);		
			// This step can only disable a panel; it never re-enables one.
			if(!isToolCanBuy(index))setToolCanBuy(index,false);
		}
		
		return true;
	}
	public void setExtendIslandPrice(int price){
		toolPrice[3]=price;
		tools[3].setPrice(price);
	}
	/**
	 * Tools 0 and 1 are blocked once isUsedTool[1] is set by tool 4. Tools 0 to 2 can otherwise be
	 * bought while below MaxToolCnt. Tool 3 needs isUsedTool[0] unset and none held. Tools 4 and 5
	 * can be bought while isUsedTool[1] or isUsedTool[2] respectively is unset.
	 */
	private boolean isToolCanBuy(int index){
		if(index<3){
			if(index<2&&Settings.data.isUsedTool[1])return false;
			return Settings.data.toolitemCnt[index]<Settings.MaxToolCnt;
		}else if(index==3){
			return !Settings.data.isUsedTool[0]&&Settings.data.toolitemCnt[index]==0;
		}else{
			return index>=6?true:(!Settings.data.isUsedTool[index-3]);
		}
	}
	public void addTool(int index,int cnt){
		if(index<Settings.MaxToolWithNumberCnt){
			// Counts are capped with Math.min: tools 0 to 2 at MaxToolCnt, tool 3 at 1. At the cap
			// nothing is added and no sound plays.
			if(index<3&&Settings.data.toolitemCnt[index]<Settings.MaxToolCnt){
				MyGame.playSound("sound/giftGot.ogg");
				Settings.data.toolitemCnt[index]=Math.min(Settings.data.toolitemCnt[index]+cnt,Settings.MaxToolCnt);
			}else if(index==3&&Settings.data.toolitemCnt[index]<1){				
				MyGame.playSound("sound/giftGot.ogg");
				Settings.data.toolitemCnt[index]=Math.min(Settings.data.toolitemCnt[index]+cnt,1);
			}
			updateToolUi(index);
		}else{
			usedTool(index);
		}
	}
	public void updateToolUi(int index){
		if(index<ToolWithNumberCnt)	tools[index].setCnt(Settings.data.toolitemCnt[index]);
	}
	public boolean usedTool(int index){
		// Counted tools need a count above zero; other indices go straight to their effect.
		if(index>=Settings.MaxToolWithNumberCnt||Settings.data.toolitemCnt[index]>0){
			boolean ok=false;
			if(index==0){
				// A full refill happens only while isMinScrolling is false; otherwise nothing is
				// consumed and the method returns false.
				if(!Energy.getInstance().isMinScrolling()){
					Energy.getInstance().addMore(Energy.MaxEnergy);
					Settings.data.toolitemCnt[index]--;
					ok=true;
				}
			}else if(index==1){
				if(Energy.getInstance().add30Min()){
					Settings.data.toolitemCnt[index]--;
					ok=true;
				}
			}else if(index==2){
				Settings.data.toolitemCnt[index]--;
				ok=true;
			}else if(index==3){
				Settings.data.toolitemCnt[index]--;
				// Setting isUsedTool[0] stops tool 3 from being bought again (see isToolCanBuy).
				Settings.data.isUsedTool[0]=true;
				MyGame.isUpdateDeathBook=true;
				ok=true;
			}else if(index==4){
				// Tools 4 and 5 change no count; they set permanent flags and record achievements
				// 17 and 16. Tool 4 also disables buying tools 0 and 1.
				AchieveManagement.getInstance().addComplete(17);
				tools[0].setToolCanBuy(false);
				tools[1].setToolCanBuy(false);
				Settings.data.isUsedTool[1]=true;
				MyGame.isAchiveChanged=true;
				ok=true;
			}else if(index==5){
				AchieveManagement.getInstance().addComplete(16);
				Settings.data.isUsedTool[2]=true;
				MyGame.isUpdateDeathBook=true;
				MyGame.isAchiveChanged=true;
				ok=true;
			}
			if(ok){
				MyGame.playSound("sound/giftUse.ogg");
				return true;
			}
		}
		return false;
	}
}
