/*
 * Simulates one level of a top-down driving game in world units. The player's car climbs in Y, and
 * enemy cars, obstacles, power-ups and the bridge are placed ahead of it again once they fall
 * below the camera's lower edge, while coins are dropped instead. The constructor reads the saved
 * stage, then chooses the theme and lanes, the finish Y and the per-car speed limits, and seeds
 * the first pickups. On each frame in the GAME_RUNNING state, update runs timing and distance
 * checks, player input, coins, powers, obstacles, collisions and enemy movement, in that order.
 * Many fields are public static and shared with CarPlayingScreen and CarWorldRenderer, and timed
 * effects keep millisecond deadlines that are compared against gameRunningTime.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

public class CarWorld {

    public float carSpeed;
    /**
     * World size in units. Sprite sizes are converted from pixels by dividing by 64 throughout,
     * and the camera's lower edge is taken as camera.position.y - WORLD_HEIGHT / 2, which is 8
     * units below its centre.
     */
    public final static float WORLD_WIDTH = 10.625f;
    public final static float WORLD_HEIGHT = 16;
    /**
     * Step length, in world units, that startMagnetEffect moves a coin toward the car; that method
     * sets it to 0.5 before each pull.
     */
    private float Object_Velocity = 0.03f;
    /**
     * currentPower1 to currentPower5 are slots that setPower fills in order and update clears
     * together. currentLevel comes from the saved stage and drives the theme, the traffic pattern
     * and which powers appear.
     */
    public static int currentLevel, levelCategory, currentPower1, currentPower2, currentPower3, currentPower4,
            currentPower5, distanceRemaining, currentLane, currentTheme;
    /**
     * levelGenerate picks the theme by level: 1, 5, 9, 13 and 17 are night; 2, 6, 10, 14 and 18
     * are highway; 3, 7, 11, 15 and 19 are beach; 4, 8, 12, 16 and 20 are city.
     */
    public static final int NIGHT_THEME = 1, HIGHWAY_THEME = 2, BEACH_THEME = 3, CITY_THEME = 4;


    /**
     * Enemy car category codes passed to generateEnemyCar, generateEnemyCarDownWard, getMovingCarX
     * and carCat. Upward cars gain Y each frame, and the Down cars lose it.
     */
    public final int slowMovingCar = 1, midMovingCar = 2, fastMovingCar = 3, slowMovingCarDown = 4, midMovingCarDown = 5,
            fastMovingCarDown = 6, horizontalCarMoving = 7;

    /**
     * Enemy positions and per-frame speeds. Each update call adds a speed to Y or subtracts it
     * once, without scaling by deltaTime.
     */
    public float slowMovingCarY, slowMovingCarX, midMovingCarY, midMovingCarX, fastMovingCarY, fastMovingCarX , slowMovingCarDistance,
            midMovingCarDistance, fastMovingCarDistance, slowMovingCarDownX, slowMovingCarDownY, slowSpeedDown, midSpeedDown
            , fastSpeedDown, midMovingCarDownX, midMovingCarDownY, fastMovingCarDownX, fastMovingCarDownY, fastSpeedH,footBridgeX,footBridgeY,
            horizontalCar1X, horizontalCar1Y, horizontalCar2X, horizontalCar2Y, invinciblePowerDistance, invincibleX, invincibleY,
            slowSpeed, midSpeed, fastSpeed, finishingX, finishingY;
    public float stoneObstacleX, stoneObstacleY, stopperX, stopperY, stoneDistance, stopperDistance;
    public float fuelPowerX, fuelPowerY, coinPowerX, coinPowerY, timerPowerX, timerPowerY, magnetPowerX, magnetPowerY,
            repairX, repairY, boostPowerX, boostPowerY, coinDistance, timerPowerDistance;
    public float magnetDistance = 150f, boostPowerDistance = 45f;
    /**
     * Shared animation and distance values. levelDistance is the Y from which distanceCalculation
     * subtracts the car's Y.
     */
    public static float carBlastStateTime, fastCarBlastStateTime, midCarBlastStateTime, slowCarBlastStateTime,
            enemyCarBlastX, enemyCarBlastY, levelDistance, stateTime, carInitialY, carUpdatedY;
    /**
     * Millisecond deadlines built from System.currentTimeMillis and compared with gameRunningTime.
     * The *_local values are converted by update to whole seconds left.
     */
    public static long timeRemaining, fuelpowerUpTime, invinciblePowerUpTime, magnetPowerUpTime, collisionTimeSlow,
            collisionTimeMid, collisionTimeFast, collisionTimeImmune, timerPowerUpTime, collisionTimeObs, gameRunningTime,
            invincibleTime_local, magnetTime_local, fuelPowerUp_time_local, nitroBoostUpTime_local, collisionTimeSlowDown,
            collisionTimeMidDown, collisionTimeFastDown, enemyCarCollTime;

    /**
     * coinCounter counts pickups and carCrashCounter counts player-enemy contacts, which gates the
     * repair pickup. CarNo selects the speed profile, and the three *Int values hold the random
     * variant chosen when a car is respawned.
     */
    public static int coinCounter, carCrashCounter, CarNo, prevCarCategory, carDistTravel, currentCarCategory,
            currentCarCategoryDown, fastCarInt, midCarInt, slowCarInt;

    /**
     * levelClearTime is the millisecond deadline for finishing the level; distanceCalculation
     * pushes it later after a timer pickup.
     */
    public static long levelClearTime, nitroBoostUpTime;

    /**
     * Power codes used by generatePower and stored in the currentPower slots. setPowerCounter
     * draws from 1 to 5, so fuel code 6 is only placed by the fuel update itself.
     */
    public final static int boostPower = 1, timerPower = 3, fuelPower = 6, magnetPower = 2, repairPower = 5, invinciblePower = 4;
    /**
     * Flags shared with the renderer and screen. obstacleMoveLeft and obstacleMoveRight request an
     * obstacle spin, and update clears them once CarWorldRenderer.obstRotateLeft passes 50 or -50.
     */
    public static boolean carTurnLeftBool, carTurnRightBool, boostPowerBool, repairBool, timerBool, obstacleMoveLeft,
            obstacleMoveRight, fastCarBool, slowCarDownBool, midCarDownBool, fastCarDownBool, enemyCarBlast, slowCarBool, midCarBool, nitroBoostBool;
    public float CurrentCarDistanceDown, CurrentcarDistanceUp;
    public float enemyCarX, enemyCarY, enemyCarDownwardsX, enemyCarDownwardsY, randomX, randomDownX, enemyCarRandomX, enemyCarRandomDownX;
    /**
     * Base spacing for respawned enemies, reduced by the stage in settingEnemyCarDistance; at
     * stage 3 upward cars reappear 31 units ahead and oncoming ones 72.
     */
    public float carDistanceUp = 34f, carDistanceDown = 50f;
    public float enemyClampMax,enemyClampMin;
    private double coinToCarAngle;
    /**
     * Set on levels divisible by 3; while it is set, upward enemy cars do not drift sideways as
     * they near the player.
     */
    private boolean doubleLaneBool;

    /**
     * Holds the rectangle passed to checkSideCollision by reference, so shifting its x moves that
     * EnemyCar rectangle itself.
     */
    private Rectangle enemyCarRect = new Rectangle();
    /**
     * Nitro ceiling and normal cap for the player's speed; setCarSpeed raises both from these
     * starting values according to CarNo.
     */
    public float carBasicSpeed = 0.6f, carBasicSpeedWithoutNitro=0.2f;
    private long collisionTime;
    /**
     * Gate the enemy-to-enemy collision branches that involve the slow and mid upward cars; each
     * flag is set true again when its car is respawned.
     */
    public static boolean midcarCollisionBool, slowCarCollisionBool;

    float[] randomenemyX = new float[2];

    /**
     * Current group of coins. generateCoins refills it only when it is empty, coinCollision
     * removes collected coins, and coinUpdate removes coins that fell below the camera.
     */
    ArrayList<CoinPower> coinArraylist = new ArrayList<CoinPower>();
    public boolean genCarBool;
    /**
     * Source of the saved stage and of the per-bracket finish distances.
     */
    PrefrencesLevel prefLevel;
    /**
     * Player car; every spawn distance and collision test reads its car_X, car_Y and carRectObj.
     */
    Car carObj;
    Power powerObj;
    Obstacle obstacleObj;
    /**
     * A single object holds the rectangles of all enemy cars; each call to its update with a type
     * code moves the rectangle for that car.
     */
    EnemyCar enemyCarObj;
    /**
     * Counts calls to setPowerCounter; every fourth call resets it to 0 and spawns a power.
     */
    public int powerCounter;


    /**
     * Callback methods for click, coin, power-up, hit, game-over, brake, accelerator and blast
     * events.
     */
    public interface CarWorldListener {
        public void click();

        public void coin();

        public void powerUp();

        public void carHit();

        public void gameOver();

        public void breakSound();

        public void acceleratorSound();

        public void blast();


    }

    /**
     * Order matters here. carObj must exist before levelGenerate reads car_Y, and CarNo must be
     * set before setCarSpeed switches on it. settingDistanceToCover fills finishingY, which every
     * spawner checks before placing objects ahead.
     */
    public CarWorld(CarWorldListener worldListener, int userCarChoice) {


        prefLevel = new PrefrencesLevel();
        carObj = new Car();
        powerObj = new Power();
        obstacleObj = new Obstacle();

        enemyCarObj = new EnemyCar(0, 0, 0);
        CarNo = userCarChoice;
        // Static, so the level read here is shared with other classes for the rest of the level.
        currentLevel = prefLevel.getCurrentStage();



        levelGenerate();
        settingDistanceToCover();
        setCarSpeed();
        generatePowerFirstTime();
        carCrashCounter = 0;

        enemyClampMin = 2f;
        enemyClampMax = 6.8f;

        // A Y of -100 parks an object below the camera, so the first frames treat it as off-screen
        // and respawn it through the usual path. These assignments replace the boost, magnet,
        // timer and invincible positions set by generatePowerFirstTime just above.
        stoneObstacleY = -100;
        obstacleObj.stoneObstacleY = -100;
        stopperY = -100;
        repairY = -100;
        invincibleY = -100;
        timerPowerY = -100;
        magnetPowerY = -100;
        boostPowerY = -100;

        powerCounter = 0;

        // Enemy-to-enemy collisions for the slow and mid upward cars start enabled.
        slowCarCollisionBool = true;
        midcarCollisionBool = true;

    }

    /**
     * Per-frame entry point; outside GAME_RUNNING only stateTime and the seconds-left values are
     * refreshed.
     */
    public void update(float deltaTime) {
        // Accumulates Gdx's own frame delta, not the deltaTime argument.
        stateTime += Gdx.graphics.getDeltaTime(); // holds running timer

        // Whole seconds left on each timed power. Integer division truncates toward zero, so 2500
        // ms gives 2, an expired -800 ms gives 0 and -1500 gives -1.
        nitroBoostUpTime_local = (nitroBoostUpTime - gameRunningTime) / 1000;
        fuelPowerUp_time_local = (fuelpowerUpTime - gameRunningTime) / 1000;
        magnetTime_local = (magnetPowerUpTime - gameRunningTime) / 1000;
        invincibleTime_local = (invinciblePowerUpTime - gameRunningTime) / 1000;


        // Other states freeze the world, so no movement, spawning or collision runs.
        if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
            // Runs first, so a time-up or finish that changes CarPlayingScreen.state is set before
            // this frame's movement; the rest of this block still runs this frame.
            distanceCalculation();
            carUpdate(deltaTime);

            generateCoins();
            powerUpdate();
            // Obstacles start at level 2.
            if (currentLevel > 1) {
                obstacleUpdate();
            }
            collisionDetection();
            enemyCarUpdate();
            // Only highway levels get the bridge placed by levelGenerate.
            if (currentTheme == HIGHWAY_THEME) {
                bridgeUpdate();
            }



            // Slots are cleared only once all five timed powers have expired; while any of them is
            // active, new pickups keep filling the next free slot.
            if (nitroBoostUpTime < gameRunningTime
                    && magnetPowerUpTime < gameRunningTime && timerPowerUpTime < gameRunningTime && invinciblePowerUpTime < gameRunningTime
                    && fuelpowerUpTime < gameRunningTime
                    ) {
                currentPower1 = 0;
                currentPower2 = 0;
                currentPower3 = 0;
                currentPower4 = 0;
                currentPower5 = 0;
            }

            // The spin flags set by an obstacle hit are cleared once the renderer's rotation value
            // passes 50 in either direction.
            if (obstacleMoveLeft && CarWorldRenderer.obstRotateLeft > 50f) {
                obstacleMoveLeft = false;
            }
            if (obstacleMoveRight && CarWorldRenderer.obstRotateLeft < -50f) {
                obstacleMoveRight = false;
            }


        }
    }

    /**
     * Once the bridge's top edge (Y plus region height / 64) is below the camera's lower edge, the
     * bridge jumps to 50 units ahead of the player.
     */
    private void bridgeUpdate() {
        if(footBridgeY+CarAssets.bridgeRegion.getRegionHeight()/64f < CarWorldRenderer.camera.position.y-WORLD_HEIGHT/2){
            footBridgeY = carObj.car_Y+50;
        }
    }

    /**
     * With more than 100 units left to the finish and no coins in play, lays a column of four
     * coins at the car's current X, 1 unit apart, starting 20 to 45 units ahead. For example,
     * car_Y 100 and coinDistance 30 give Y 130, 131, 132 and 133; coinPowerX and coinPowerY serve
     * only as scratch values.
     */
    private void generateCoins() {
        if(finishingY-carObj.car_Y >100){
                if(coinArraylist.size() == 0){
                    coinDistance = MathUtils.random(20f, 45f);
                    for (int i = 0; i < 4; i++) {
                        coinPowerX = carObj.car_X;
                        coinPowerY = carObj.car_Y + coinDistance + (1 * i);
                        CoinPower starCoin = new CoinPower(coinPowerX, coinPowerY);
                        coinArraylist.add(starCoin);
                    }
                }
        }
    }

    /**
     * Upward cars run on every level, and multiples of 3 add the three oncoming cars and stop
     * upward lane drift. Levels above 15 that are multiples of 4 but not of 3, such as 16 and 20,
     * add the horizontal car instead.
     */
    private void enemyCarUpdate() {

        fastCarUpdate();
        midCarUpdate();
        slowCarUpdate();
        if (currentLevel % 3 == 0) {
            doubleLaneBool = true;
            fastCarDownUpdate();
            midCarDownUpdate();
            slowCarDownUpdate();
        }else if (currentLevel> 15 && currentLevel % 4 == 0){
            horizontalCarUpdate();
        } else {
            doubleLaneBool = false;
        }


    }

    /**
     * The stone appears only on levels not divisible by 3; the stopper appears on every level this
     * method is called for.
     */
    private void obstacleUpdate() {
        if (currentLevel % 3 != 0) {
            stoneObstacleUpdate();
        }

        stopperObstacleUpdate();

    }

    /**
     * Boost and fuel run on every level. Invincible appears on multiples of 3 from level 3 and on
     * every level above 7, the magnet from level 4 and the timer from level 6.
     */
    private void powerUpdate() {

        boostPowerUpdate();
        fuelPowerUpdate();

        if (currentLevel > 1) {
            if (currentLevel % 3 == 0){
                invinciblePowerUpdate();
            }
            if (currentLevel > 3) {
                magnetUpdate();
                if (currentLevel > 5) {
                    timerUpdate();
                }
                if (currentLevel > 7) {
                    invinciblePowerUpdate();
                }
            }
        }

        // The repair pickup becomes active only once the crash count exceeds the car number; car
        // 3, for example, needs 4 crashes, and CarNo values outside 1 to 5 never get it.
        if (CarNo == 1) {
            if (carCrashCounter > 1) {
                repairUpdate();
            }
        } else if (CarNo == 2) {
            if (carCrashCounter > 2) {
                repairUpdate();
            }
        } else if (CarNo == 3) {
            if (carCrashCounter > 3) {
                repairUpdate();
            }
        } else if (CarNo == 4) {
            if (carCrashCounter > 4) {
                repairUpdate();
            }
        } else if (CarNo == 5) {
            if (carCrashCounter > 5) {
                repairUpdate();
            }
        }

        coinUpdate();
    }

    /**
     * Every fourth call spawns a random power with a code from 1 to 5 relative to lastPosY; the
     * other calls only count.
     */
    public void setPowerCounter(float lastPosY) {
        powerCounter++;
        if (powerCounter == 4) {
            powerCounter = 0;
            generatePower(MathUtils.random(1, 5), lastPosY);
        }
    }

    /**
     * Moves the chosen power ahead unless 50 units or less remain to the finish. Boost goes to
     * car_Y + lastPosY + 150 to 200 - level, e.g. 100 + 90 + 170 - 4 = 356, while magnet, timer
     * and invincible use lastPosY + 200 to 250 - level without car_Y. Repair moves only while
     * repairBool is set, and fuel goes 25 units ahead.
     */
    private void generatePower(int powerNo, float lastPosY) {
            if ( finishingY-carObj.car_Y > 50) {
            switch (powerNo) {
                case boostPower:
                    boostPowerX = MathUtils.random(3f, 5.5f);
                    boostPowerY = carObj.car_Y + lastPosY + MathUtils.random(150f, 200f) - (currentLevel);
                    break;
                case magnetPower:
                    magnetPowerX = MathUtils.random(2f, 7f);
                    magnetPowerY = MathUtils.random(200f, 250f) + lastPosY - (currentLevel);
                    break;
                case timerPower:
                    timerPowerX = MathUtils.random(2f, 7f);
                    timerPowerY = MathUtils.random(200f, 250f) + lastPosY - (currentLevel);
                    break;
                case invinciblePower:
                    invincibleX = MathUtils.random(2f, 7f);
                    invincibleY = carObj.car_Y + 20;
                    invincibleY = MathUtils.random(200f, 250f) + lastPosY - (currentLevel);
                    break;
                case repairPower:
                    if (repairBool) {
                        repairX = MathUtils.random(2f, 7f);
                        repairY = carObj.car_Y + MathUtils.random(20f, 25f) - (currentLevel);
                    }
                    break;
                case fuelPower:
                    fuelPowerX = MathUtils.random(3f, 6f);
                    fuelPowerY = carObj.car_Y + 25;
                    break;
                default:
                    break;
            }
        }else {
                fuelPowerX = -100;
                fuelPowerY = -100;
        }
    }

    /**
     * A pickup counts only while no boost is running. It gives a 4 s boost, records the slot and
     * respawns the icon, and from the next frame nitroBoostApplied raises speed every frame until
     * the deadline.
     */
    private void boostPowerUpdate() {

        if (nitroBoostUpTime > gameRunningTime) {
            //boost Power on
            nitroBoostApplied();
        }
        if (carObj.carRectObj.overlaps(powerObj.BoostPowerRect) && nitroBoostUpTime < gameRunningTime) {
            //boost
            CarAssets.playSound(CarAssets.powerUpSound);
            // The deadline is in wall-clock milliseconds and is compared with gameRunningTime.
            nitroBoostUpTime = System.currentTimeMillis() + 4000;
            setPower(boostPower);
            boostPowerBool = true;
            generatePower(boostPower, boostPowerY);

        }
        // Keeps the power's collision rectangle in step with its position, including a position
        // just changed by a respawn.
        powerObj.updatePower(boostPowerX, boostPowerY, boostPower);
        // Off-screen icons respawn only when no boost is active, so during a boost a missed icon
        // stays below the camera.
        if (boostPowerY + CarAssets.nitroBoostIcon.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            //pool again
            if (nitroBoostUpTime < gameRunningTime) {
                generatePower(boostPower, boostPowerY);
            }
        }
    }


    /**
     * Stores the power in the first empty slot; with all five filled, the pickup is not recorded.
     * For example, slots 1, 6, 0, 0, 0 with power 2 fill slot 3.
     */
    private void setPower(int power) {

        if (currentPower1 == 0) {
            currentPower1 = power;
        } else if (currentPower2 == 0) {
            currentPower2 = power;
        } else if (currentPower3 == 0) {
            currentPower3 = power;
        } else if (currentPower4 == 0) {
            currentPower4 = power;
        } else if (currentPower5 == 0) {
            currentPower5 = power;
        }
    }

    /**
     * On pickup, gives back one life and one crash and widens the power bar by 5% of the fill bar
     * region's width (200 px gives 10). It also parks the icon 100 units behind the car, and with
     * repairBool now false, generatePower leaves it there.
     */
    private void repairUpdate() {

        if (carObj.carRectObj.overlaps(powerObj.repairRectangle)) {
            CarAssets.playSound(CarAssets.powerUpSound);
            CarPlayingScreen.powerBarWidth +=  CarAssets.fillBarReg.getRegionWidth()*0.05f;
            repairBool = false;
            repairY = carObj.car_Y - 100;
            CarPlayingScreen.carLife++;
            carCrashCounter--;
        }

        powerObj.updatePower(repairX, repairY, repairPower);
        if (repairY + CarAssets.repairRegion.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            generatePower(repairPower, repairY);

        }
    }

    /**
     * Follows the boost pattern: a pickup allowed only while no invincibility is running gives 4 s
     * in which obstacle and enemy hits are ignored. An off-screen icon respawns only after the
     * effect has ended.
     */
    private void invinciblePowerUpdate() {

        if (carObj.carRectObj.overlaps(powerObj.invincibleRectangle) && invinciblePowerUpTime < gameRunningTime) {
            CarAssets.playSound(CarAssets.powerUpSound);
            invinciblePowerUpTime = System.currentTimeMillis() + 4000;
            setPower(invinciblePower);
            generatePower(invinciblePower, invincibleY);

        }

        powerObj.updatePower(invincibleX, invincibleY, fuelPower);
        if (invincibleY + CarAssets.invincibleRegion.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {

            if (invinciblePowerUpTime < gameRunningTime) {
                generatePower(invinciblePower, invincibleY);
            }
        }
    }

    /**
     * A pickup allowed only while no timer is running sets a 4 s deadline and timerBool, which
     * distanceCalculation uses once to push levelClearTime later. The icon respawns off-screen
     * only after the effect ends.
     */
    private void timerUpdate() {

        if (carObj.carRectObj.overlaps(powerObj.timerRectangle) && timerPowerUpTime < gameRunningTime) {
            CarAssets.playSound(CarAssets.powerUpSound);
            timerPowerUpTime = System.currentTimeMillis() + 4000;
            timerBool = true;
            setPower(timerPower);
            generatePower(timerPower, timerPowerY);

        }

        powerObj.updatePower(timerPowerX, timerPowerY, timerPower+1);
        if (timerPowerY + CarAssets.timerRegion.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            if (timerPowerUpTime < gameRunningTime) {
                generatePower(timerPower, timerPowerY);
            }
        }
    }


    /**
     * Fuel has no active check: each pickup resets a 20 s deadline from now and respawns the icon.
     * An off-screen icon is respawned on every frame it stays below the camera.
     */
    private void fuelPowerUpdate() {
        if (carObj.carRectObj.overlaps(powerObj.FuelPowerRect)) {
            fuelpowerUpTime = System.currentTimeMillis() + 20000;
            generatePower(fuelPower, fuelPowerY);
            setPower(fuelPower);
        }
        powerObj.updatePower(fuelPowerX, fuelPowerY, fuelPower - 4);

        if (fuelPowerY + CarAssets.fuelIcon.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {

            generatePower(fuelPower, fuelPowerY);
        }
    }

    /**
     * Drops coins whose Y, not their top edge, is below the camera's lower edge; each coin's
     * rectangle is resynced from its own x and y.
     */
    private void coinUpdate() {

        for (int i = 0; i < coinArraylist.size(); i++) {
            CoinPower coinObj = coinArraylist.get(i);
            coinPowerX = coinObj.x;
            coinPowerY = coinObj.y;

            coinObj.updateCoin(coinPowerX, coinPowerY);

            if (coinPowerY < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
                coinArraylist.remove(coinObj);
                coinArraylist.trimToSize();

            }

        }

    }

    /**
     * A magnet pickup counts only while no magnet is running and lasts 10 s; coinCollision applies
     * the pull while it runs.
     */
    private void magnetUpdate() {


        if (carObj.carRectObj.overlaps(powerObj.magnetRectangle) && magnetPowerUpTime < gameRunningTime) {
            CarAssets.playSound(CarAssets.powerUpSound);
            magnetPowerUpTime = System.currentTimeMillis() + 10000;
            setPower(magnetPower);
            generatePower(magnetPower, magnetPowerY);

        }

        powerObj.updatePower(magnetPowerX, magnetPowerY, magnetPower + 1);
        if (magnetPowerY + CarAssets.magnetRegion.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            if (magnetPowerUpTime < gameRunningTime) {
                generatePower(magnetPower, magnetPowerY);
            }
        }
    }

    /**
     * Pulls a coin one 0.5-unit step toward the corner of the car's rectangle, if the coin lies
     * within 5 units of the car's position and below the camera's upper edge. For a coin 3 units
     * straight above, dx is 0 and dy is -3, so the angle is -π/2, x stays the same and y drops by
     * 0.5.
     */
    private void startMagnetEffect(CoinPower coinObj) {
        Object_Velocity = 0.5f;
        Circle carCircle = new Circle(carObj.car_X, carObj.car_Y, 5);
        if (carCircle.contains(coinObj.x, coinObj.y) && coinObj.y < CarWorldRenderer.camera.position.y+WORLD_HEIGHT/2){
            //update coinPosition
            double coinToCarX = carObj.carRectObj.x - coinObj.x;
            double coinToCarY = carObj.carRectObj.y - coinObj.y;
            coinToCarAngle = Math.atan2(coinToCarY, coinToCarX);
            coinObj.x += (float) (Object_Velocity * Math.cos(coinToCarAngle));
            coinObj.y += (float) (Object_Velocity * Math.sin(coinToCarAngle));
        }
    }


    /**
     * Levels 1 to 20 set the theme and upward lanes from the level's place in a cycle of four; any
     * other level keeps the current theme and lane values. All three upward cars start 14 to 20
     * units ahead with fixed base speeds.
     */
    private void levelGenerate() {

        if (currentLevel == 4 || currentLevel == 8 || currentLevel == 12 || currentLevel == 16 || currentLevel == 20) {
            // City
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4.0f, 4.8f);
            midMovingCarX = MathUtils.random(3.0f, 3.2f);
            currentTheme = CITY_THEME;
        } else if (currentLevel == 3 || currentLevel == 7 || currentLevel == 11 || currentLevel == 15 || currentLevel == 19) {
            // Sea
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4.1f, 4.8f);
            midMovingCarX = MathUtils.random(2.3f, 2.4f);
            currentTheme = BEACH_THEME;
        } else if (currentLevel == 2 || currentLevel == 6 || currentLevel == 10 || currentLevel == 14 || currentLevel == 18) {
            // Highway
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4f, 4.8f);
            midMovingCarX = MathUtils.random(2f, 2.8f);
            currentTheme = HIGHWAY_THEME;
            // The bridge first appears 10 units ahead on highway levels.
            footBridgeY = carObj.car_Y + 10;
            footBridgeX = 0;
        } else if (currentLevel == 1 || currentLevel == 5 || currentLevel == 9 || currentLevel == 13 || currentLevel == 17) {
            // Night
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4f, 4.8f);
            midMovingCarX = MathUtils.random(2.6f, 2.8f);
            currentTheme = NIGHT_THEME;
        }

        fastMovingCarY = carObj.car_Y + MathUtils.random(14f, 16f);
        midMovingCarY = carObj.car_Y + MathUtils.random(16f, 18f);
        slowMovingCarY = carObj.car_Y + MathUtils.random(18f, 20f);


        slowSpeed = 0.05f;
        midSpeed = 0.08f;
        fastSpeed = 0.09f;


        // Levels divisible by 3 use fixed lanes and park the mid upward car and the fast oncoming
        // car at X -100, outside the world width. The oncoming cars start 40 to 100 units ahead,
        // and the first update raises their slow and mid speeds to 0.04 and 0.08.
        if (currentLevel % 3 == 0) {
            fastMovingCarX = 3f;
            slowMovingCarX = 4.2f;
            midMovingCarX = -100f;

            fastMovingCarDownX = -100f;
            slowMovingCarDownX = 5.9f;
            midMovingCarDownX = 6.8f;

            fastMovingCarDownY = carObj.car_Y + MathUtils.random(40f, 50f);
            midMovingCarDownY = carObj.car_Y + MathUtils.random(60f, 90f);
            slowMovingCarDownY = carObj.car_Y + MathUtils.random(90f, 100f);

            slowSpeedDown = 0.004f;
            midSpeedDown = 0.008f;
            fastSpeedDown = 0.01f;
        }
    }

    /**
     * A hit counts only after the 500 ms obstacle cooldown. The sound plays even under
     * invincibility or nitro, but only without them does the car stop, get pushed 0.3 units away
     * from the stone's left edge and set the spin flags.
     */
    private void stoneObstacleUpdate() {
        if(carObj.carRectObj.overlaps(obstacleObj.stoneObstacleRect) && collisionTimeObs < gameRunningTime){
            CarAssets.playSound(CarAssets.hitSound);
            if(invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime) {
                carSpeed = 0;
                collisionTimeObs = gameRunningTime + 500;
                if (carObj.car_X > obstacleObj.stoneObstacleRect.x) {
                    obstacleMoveLeft = true;
                    carObj.car_X += 0.3f;
                } else {
                    obstacleMoveRight = true;
                    carObj.car_X -= 0.3f;
                }
            }
        }

        // Syncs the stone's rectangle to its stored position for the next collision test.
        obstacleObj.updateObstacle(stoneObstacleX, stoneObstacleY, 1);
        // When the stone leaves the screen, it gets a new X and a distance of 50 to 70 minus the
        // level, e.g. 60 - 5 = 55 units ahead. It moves only with 100 or more units left;
        // otherwise it stays below the camera.
        if (stoneObstacleY + CarAssets.stoneRegion.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            CarWorldRenderer.obstRotateLeft = 0;
            stoneObstacleX = MathUtils.random(3.5f, 4.0f);
            stoneDistance = MathUtils.random(50f, 70f) - (currentLevel);
            //pool again and again

            if(finishingY-carObj.car_Y >= 100) {
                stoneObstacleY = carObj.car_Y + stoneDistance;
            }
        }

        // During the cooldown, speed keeps falling by 0.002 per frame from the 0 set on impact, so
        // it turns negative, e.g. -0.06 after 30 frames; carUpdate also skips coasting while this
        // cooldown runs.
        if (collisionTimeObs > gameRunningTime) {
            carSpeed -= 0.002f;
        }
    }

    /**
     * Uses the stone's hit rule and the same cooldown field, so hitting one obstacle blocks a hit
     * on the other for 500 ms; no spin flags are set here.
     */
    private void stopperObstacleUpdate() {
        if(carObj.carRectObj.overlaps(obstacleObj.stopperObstacleRect) && collisionTimeObs < gameRunningTime){
            CarAssets.playSound(CarAssets.hitSound);
            if(invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime) {
                carSpeed = 0;
                if (carObj.car_X > obstacleObj.stopperObstacleRect.x) {
                    carObj.car_X += 0.3f;
                } else {
                    carObj.car_X -= 0.3f;
                }
                collisionTimeObs = gameRunningTime + 500;
            }
        }
        obstacleObj.updateObstacle(stopperX, stopperY, 2);
        if (stopperY + CarAssets.stopperRegion.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            stopperX = MathUtils.random(3.5f, 4.0f);
            // The stopper respawns 35 minus the level beyond the stone's current Y, so a stone at
            // 500 on level 5 puts it at 530.
            stopperDistance = 35f - (currentLevel);
            //pool again and again

            if(finishingY-carObj.car_Y >= 100) {
                stopperY = stoneObstacleY + stopperDistance;
            }
        }

    }

    /**
     * Sets the remaining distance and runs the level clock. With no pending timer power,
     * timeRemaining tracks the gap to levelClearTime. On the first frame after a timer pickup, the
     * deadline becomes time left plus the timer deadline: 30000 ms left at time T gives T + 34000.
     * While the timer runs, timeRemaining is not updated, so the display holds for 4 s.
     */
    private void distanceCalculation() {
        // Distance left, as an int; 0 or below completes the level.
        carDistTravel = (int) (levelDistance - carObj.car_Y);
        distanceRemaining = carDistTravel;

        if (timerPowerUpTime < System.currentTimeMillis() && !timerBool) {
            timeRemaining = Math.abs(levelClearTime - System.currentTimeMillis());
        } else if (timerPowerUpTime > System.currentTimeMillis() && timerBool) {
            timerBool = false;
            levelClearTime = (levelClearTime - System.currentTimeMillis()) + timerPowerUpTime;
        }
        // Time-up is checked before track completion, so if both happen in the same frame the game
        // ends as lost (GAME_OVER) rather than complete (LEVEL_COMPLETE).
        if (levelClearTime <= System.currentTimeMillis()) {
            // time is up: game over
            CarPlayingScreen.gameOverBool = true;
            CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;

        } else if (carDistTravel <= 0) {
            //track complete
            CarPlayingScreen.levelCompleteBool = true;
            CarPlayingScreen.state = CarPlayingScreen.LEVEL_COMPLETE;
        }
    }


    /**
     * Player hits are resolved first, then enemy-to-enemy and enemy-to-obstacle hits, then coins.
     */
    private void collisionDetection() {

        userCarCollision();
        enemyCarCollision();
        stoneEnemyCollision();
        coinCollision();

    }

    /**
     * A collected coin adds to coinCounter and leaves the list; while the magnet is active, every
     * coin visited is pulled toward the car.
     */
    private void coinCollision() {
        for (int i = 0; i < coinArraylist.size(); i++) {

            CoinPower coinObj = coinArraylist.get(i);
            if (carObj.carRectObj.overlaps(coinObj.coinRectangle)){
                CarAssets.playSound(CarAssets.coinSound);
                coinCounter++;
                coinArraylist.remove(i);
            }

            if (magnetPowerUpTime > gameRunningTime){
                startMagnetEffect(coinObj);
            }
        }
    }


    /**
     * Checks the slow, mid and fast upward cars in that order and handles only the first one
     * touching the stone or stopper. Its speed drops to 0 and it shifts sideways, 0.5 units for
     * slow and fast or 0.05 for mid, away from the stone's x even when the stopper was hit. The
     * speed clamp in its update restores the base speed the same frame, so it pauses for one move
     * only.
     */
    private void stoneEnemyCollision() {
        if (enemyCarObj.slowCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.slowCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)) {
            slowSpeed = 0;
            if (slowMovingCarX > obstacleObj.stoneObstacleRect.x) {
                obstacleMoveLeft = true;
                slowMovingCarX += 0.5f;
            } else {
                obstacleMoveRight = true;
                slowMovingCarX -= 0.5f;
            }
        } else if (enemyCarObj.midCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.midCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)) {
            midSpeed = 0;
            if (midMovingCarX > obstacleObj.stoneObstacleRect.x) {
                obstacleMoveLeft = true;
                midMovingCarX += 0.05f;
            } else {
                obstacleMoveRight = true;
                midMovingCarX -= 0.05f;
            }
        } else if (enemyCarObj.fastCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.fastCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)) {
            fastSpeed = 0;
            if (fastMovingCarX > obstacleObj.stoneObstacleRect.x) {
                obstacleMoveLeft = true;
                fastMovingCarX += 0.5f;
            } else {
                obstacleMoveRight = true;
                fastMovingCarX -= 0.5f;
            }

        }
    }


    /**
     * Resolves at most one enemy pair per frame, and the upward pairs share a 500 ms cooldown. The
     * car further ahead gets a speed burst and a new lane, and its update then takes 0.01 off per
     * frame, so a slow car at 0.05 + 0.2 falls back to 0.05 in 20 frames.
     */
    private void enemyCarCollision() {
        if (enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.midCarMovingRect) && slowCarCollisionBool && enemyCarCollTime < gameRunningTime) {
            enemyCarBlast = true;
            enemyCarCollTime = gameRunningTime + 500;
            if (enemyCarObj.slowCarMovingRect.y > enemyCarObj.midCarMovingRect.y) {
                //front
                slowSpeed += 0.2f;
                slowMovingCarX = getMovingCarX(slowMovingCar);
            } else {
                //back
                midSpeed += 0.8f;
                midMovingCarX = getMovingCarX(midMovingCar);
            }
        } else if (enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.fastCarMovingRect) && slowCarCollisionBool && enemyCarCollTime < gameRunningTime) {
            enemyCarBlast = true;
            enemyCarCollTime = gameRunningTime + 500;
            if (enemyCarObj.slowCarMovingRect.y > enemyCarObj.fastCarMovingRect.y) {
                slowSpeed += 0.2f;
                slowMovingCarX = getMovingCarX(slowMovingCar);
            } else {
                fastSpeed += 0.4f;
                fastMovingCarX = getMovingCarX(fastMovingCar);
            }
        } else if (enemyCarObj.midCarMovingRect.overlaps(enemyCarObj.fastCarMovingRect) && midcarCollisionBool && enemyCarCollTime < gameRunningTime) {
            enemyCarBlast = true;
            enemyCarCollTime = gameRunningTime + 500;
            if (enemyCarObj.midCarMovingRect.y > enemyCarObj.fastCarMovingRect.y) {
                midSpeed += 0.2f;
                midMovingCarX = getMovingCarX(midMovingCar);
            } else {
                fastSpeed += 0.005f;
                fastMovingCarX = getMovingCarX(fastMovingCar);
            }
        }

        else if(enemyCarObj.slowCarMovingDownRect.overlaps(enemyCarObj.fastCarMovingDownRect)){
            slowSpeedDown = 0f;
        }else if(enemyCarObj.midCarMovingDownRect.overlaps(enemyCarObj.fastCarMovingDownRect)){
            midSpeedDown = 0f;
        }else if(enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.midCarMovingDownRect)){
            slowSpeedDown = 0f;
        }

    }

    /**
     * Nothing is hit while invincibility or nitro runs. At most one contact per frame costs a
     * life, vibrates for 100 ms and usually pushes the enemy sideways through checkSideCollision.
     * Upward and horizontal cars share the collisionTimeSlow cooldown and also cut speed, by 0.1
     * or to 0 for the horizontal car. Each oncoming car has its own cooldown, 1000 ms for mid and
     * 500 ms otherwise, and leaves speed alone.
     */
    private void userCarCollision() {
        if (invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime) {
            if (carObj.carRectObj.overlaps(enemyCarObj.slowCarMovingRect) && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.slowCarMovingRect, slowMovingCar);
                Gdx.input.vibrate(100);
                carSpeed -= 0.1f;
                collisionTimeSlow = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.midCarMovingRect) && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                checkSideCollision(enemyCarObj.midCarMovingRect, midMovingCar);
                carSpeed -= 0.1f;
                collisionTimeSlow = gameRunningTime + 500;


            } else if (carObj.carRectObj.overlaps(enemyCarObj.fastCarMovingRect) && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                checkSideCollision(enemyCarObj.fastCarMovingRect, fastMovingCar);
                carSpeed -= 0.1f;


                collisionTimeSlow = gameRunningTime + 500;

            } else if (carObj.carRectObj.overlaps(enemyCarObj.horizontalCarMovingDownRect) && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                    carSpeed = 0;


                collisionTimeSlow = gameRunningTime + 500;

            }else if (carObj.carRectObj.overlaps(enemyCarObj.horizontalCarMovingDownRect) && collisionTimeSlow < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                Gdx.input.vibrate(100);
                    carSpeed = 0;


                collisionTimeSlow = gameRunningTime + 500;

            }else if (carObj.carRectObj.overlaps(enemyCarObj.slowCarMovingDownRect) && collisionTimeSlowDown < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.slowCarMovingDownRect, slowMovingCarDown);
                Gdx.input.vibrate(100);
                collisionTimeSlowDown = gameRunningTime + 500;

            }else if (carObj.carRectObj.overlaps(enemyCarObj.midCarMovingDownRect) && collisionTimeMidDown < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.midCarMovingDownRect, midMovingCarDown);
                Gdx.input.vibrate(100);
                collisionTimeMidDown = gameRunningTime + 1000;

            }else if (carObj.carRectObj.overlaps(enemyCarObj.fastCarMovingDownRect) && collisionTimeFastDown < gameRunningTime) {
                CarAssets.playSound(CarAssets.hitSound);
                CarPlayingScreen.carLife--;
                checkSideCollision(enemyCarObj.fastCarMovingDownRect, fastMovingCarDown);
                Gdx.input.vibrate(100);
                collisionTimeFastDown = gameRunningTime + 500;

            }
        }

    }

    /**
     * Every call increments carCrashCounter, since the four sign tests cover all positions. When
     * the player's rectangle x is at or left of the enemy's, the enemy moves 0.15 right while
     * below 7.2; otherwise it moves 0.15 left while above 1.8. For example, player 3.0 and enemy
     * 3.5 move the enemy to 3.65, and carCat writes that into the car's position field so the next
     * update keeps it.
     */
    private void checkSideCollision(Rectangle enemy_carRectObj, int CarCat) {
        enemyCarRect = enemy_carRectObj;
        if ((carObj.carRectObj.x - enemyCarRect.x) <= 0 && (carObj.carRectObj.y - enemyCarRect.y) <= 0) {
            //top_Left
            carCrashCounter++;
            if (enemyCarRect.x < 7.2f) {
                enemyCarRect.x += 0.15f;
                carCat(enemyCarRect.x, CarCat);
            }

        } else if ((carObj.carRectObj.x - enemyCarRect.x) <= 0 && (carObj.carRectObj.y - enemyCarRect.y) >= 0) {
            //bottom_left
            carCrashCounter++;
            if (enemyCarRect.x < 7.2f) {
                enemyCarRect.x += 0.15f;
                carCat(enemyCarRect.x, CarCat);
            }
        } else if ((carObj.carRectObj.x - enemyCarRect.x) >= 0 && (carObj.carRectObj.y - enemyCarRect.y) >= 0) {
            //bottom_right
            carCrashCounter++;
            if (enemyCarRect.x > 1.8f) {
                enemyCarRect.x -= 0.15f;
                carCat(enemyCarRect.x, CarCat);


            }
        } else if ((carObj.carRectObj.x - enemyCarRect.x) >= 0 && (carObj.carRectObj.y - enemyCarRect.y) <= 0) {
            //top_right
            carCrashCounter++;
            if (enemyCarRect.x > 1.8f) {
                enemyCarRect.x -= 0.15f;
                carCat(enemyCarRect.x, CarCat);
            }
        }

    }

    /**
     * Writes x to the position field for the category; fastMovingCarDown has no case, so only its
     * rectangle moves.
     */
    private void carCat(float x, int carCat) {
        switch (carCat){
            case slowMovingCar:
                slowMovingCarX = x;
                break;
            case midMovingCar:
                midMovingCarX = x;
                break;
            case fastMovingCar:
                fastMovingCarX = x;
                break;
            case slowMovingCarDown:
                slowMovingCarDownX = x;
                break;
            case midMovingCarDown :
                midMovingCarDownX = x;
                break;
            case horizontalCarMoving :
                horizontalCar1X = x;
                break;
        }
    }



    /**
     * Moves the horizontal car left by four times fastSpeedH per frame; a speed below 0.03 is
     * raised to 0.03, giving 0.12 units per frame. When it falls a full world height below the
     * camera centre, it restarts at X 15.9375, which is 1.5 world widths, and 32 units higher.
     */
    private void horizontalCarUpdate() {
        horizontalCar1X-= 4*fastSpeedH;

        if(fastSpeedH > 0.08f){
            fastSpeedH-=0.01f;
        }else if(fastSpeedH < 0.03f) {
            fastSpeedH = 0.03f;
        }

        enemyCarObj.update(horizontalCar1X, horizontalCar1Y, 9);

        if (horizontalCar1Y + CarAssets.carRegion2.getRegionWidth()/ 64f < CarWorldRenderer.camera.position.y-WORLD_HEIGHT) {
            horizontalCar1X = WORLD_WIDTH*1.5f;
            horizontalCar1Y += (WORLD_HEIGHT*2);
        }
    }

    /**
     * Outside its cooldown, the oncoming slow car moves down at a speed of at least 0.04, and
     * anything above 0.4 becomes 0.39. For 500 ms after hitting the player, it moves up 0.1 per
     * frame instead.
     */
    private void slowCarDownUpdate() {
        if (collisionTimeSlowDown < gameRunningTime){
            if(slowSpeedDown > 0.4f){
                slowSpeedDown = 0.4f;
                slowSpeedDown-= 0.01f;
            }else if(slowSpeedDown < 0.04f) {
                slowSpeedDown = 0.04f;
            }

          slowMovingCarDownY -= slowSpeedDown;

        }
        else {
            slowMovingCarDownY += 0.1f;
        }

        enemyCarObj.update(slowMovingCarDownX, slowMovingCarDownY, 8);
        if (slowMovingCarDownY + CarAssets.carRegion1.getRegionHeight()/ 64f < CarWorldRenderer.camera.position.y-WORLD_HEIGHT/2) {
            generateEnemyCarDownWard(slowMovingCarDown);
        }

    }

    /**
     * Matches the slow oncoming car, but with a minimum of 0.08, a decay of 0.01 per frame above
     * 0.8 and a 1000 ms cooldown after player contact.
     */
    private void midCarDownUpdate() {
        if (collisionTimeMidDown < gameRunningTime){
            if(midSpeedDown > 0.8f){
                midSpeedDown-= 0.01f;
            }else if(midSpeedDown < 0.08f) {
                midSpeedDown = 0.08f;
            }
            midMovingCarDownY -= midSpeedDown;
        }
        else {
            midMovingCarDownY += 0.1f;
        }

        enemyCarObj.update(midMovingCarDownX, midMovingCarDownY, 7);
        if (midMovingCarDownY + CarAssets.carRegion1.getRegionHeight()/ 64f < CarWorldRenderer.camera.position.y-WORLD_HEIGHT/2) {
            generateEnemyCarDownWard(midMovingCarDown);
        }
    }

    /**
     * Minimum speed 0.01 and decay above 0.15; levelGenerate and getMovingCarXDownward both place
     * this car at X -100.
     */
    private void fastCarDownUpdate() {
        if (collisionTimeFastDown < gameRunningTime){
            if(fastSpeedDown > 0.15f){
                fastSpeedDown-= 0.01f;
            }else if(fastSpeedDown < 0.01f) {
                fastSpeedDown = 0.01f;
            }
            fastMovingCarDownY -= fastSpeedDown;
        }
        else {
            fastMovingCarDownY += 0.1f;
        }

        enemyCarObj.update(fastMovingCarDownX, fastMovingCarDownY, 6);
        if (fastMovingCarDownY + CarAssets.carRegion1.getRegionHeight()/ 64f < CarWorldRenderer.camera.position.y-WORLD_HEIGHT/2) {

            generateEnemyCarDownWard(fastMovingCarDown);
        }

    }

    /**
     * Moves the slow car up by slowSpeed, then decays a burst by 0.01 per frame toward 0.05 and
     * raises any lower speed to 0.05. On single-direction levels, when the car is less than 8
     * units ahead of the player (behind also counts), a car between X 3 and 5 drifts 0.05 per
     * frame away from 4; from 4.3 it reaches 5 in about 14 frames and stops.
     */
    private void slowCarUpdate() {

        slowMovingCarY += slowSpeed;

        if (slowSpeed > 0.05f) {
            slowSpeed -= 0.01f;
        } else if (slowSpeed < 0.05f) {
            slowSpeed = 0.05f;
        }
        if ((slowMovingCarY - carObj.car_Y) < WORLD_HEIGHT / 2 && !doubleLaneBool) {
            if (slowMovingCarX > 4.0f && slowMovingCarX < 5) {
                slowMovingCarX += 0.05f;
            } else if (slowMovingCarX < 4.0f && slowMovingCarX > 3) {
                slowMovingCarX -= 0.05f;
            }
        }

        // Type code 5 moves the slow car's rectangle; the respawn below re-enables its collisions.
        enemyCarObj.update(slowMovingCarX, slowMovingCarY, 5);
        if (slowMovingCarY + CarAssets.carRegion1.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            //pool it again
            slowCarCollisionBool = true;

            generateEnemyCar(slowMovingCar);
        }

    }

    /**
     * Matches the slow car, with a base speed of 0.07 and a drift of 0.1 per frame.
     */
    private void midCarUpdate() {

        midMovingCarY += midSpeed;

        if (midSpeed > 0.07f) {
            midSpeed -= 0.01f;
        } else if (midSpeed < 0.07f) {
            midSpeed = 0.07f;
        }
        if ((midMovingCarY - carObj.car_Y) < WORLD_HEIGHT / 2 && !doubleLaneBool) {
            if (midMovingCarX > 4.0f && midMovingCarX < 5) {
                midMovingCarX += 0.1f;
            } else if (midMovingCarX < 4.0f && midMovingCarX > 3) {
                midMovingCarX -= 0.1f;
            }
        }

        enemyCarObj.update(midMovingCarX, midMovingCarY, 4);

        if (midMovingCarY + CarAssets.carRegion1.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            //pool
            midcarCollisionBool = true;
            generateEnemyCar(midMovingCar);
        }
    }

    /**
     * Same pattern with a base speed of 0.09 and a drift of 0.1; this car has no collision flag to
     * reset.
     */
    private void fastCarUpdate() {

        fastMovingCarY += fastSpeed;
        if (fastSpeed > 0.09f) {
            fastSpeed -= 0.01f;
        } else if (fastSpeed < 0.09f) {
            fastSpeed = 0.09f;
        }
        if ((fastMovingCarY - carObj.car_Y) < WORLD_HEIGHT / 2 && !doubleLaneBool) {
            if (fastMovingCarX > 4.0f && fastMovingCarX < 5) {
                fastMovingCarX += 0.1f;
            } else if (fastMovingCarX < 4.0f && fastMovingCarX > 3) {
                fastMovingCarX -= 0.1f;
            }
        }

        enemyCarObj.update(fastMovingCarX, fastMovingCarY, 3);
        if (fastMovingCarY + CarAssets.carRegion1.getRegionHeight() / 64f < CarWorldRenderer.camera.position.y - WORLD_HEIGHT / 2) {
            //pool again
            generateEnemyCar(fastMovingCar);
        }
    }

    /**
     * With more than 200 units left, places the oncoming car of the given category in its fixed
     * lane, the down spacing ahead of the player, e.g. 72 units at stage 3. Closer to the finish,
     * the car stays below the camera.
     */
    private void generateEnemyCarDownWard(int CarCat) {
        if(finishingY-carObj.car_Y > 200){
        currentCarCategoryDown = CarCat;
        settingEnemyCarDistance(currentCarCategoryDown);

        if(currentCarCategoryDown == fastMovingCarDown){
            fastMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
            fastMovingCarDownY = carObj.car_Y+CurrentCarDistanceDown;
        }else if(currentCarCategoryDown == midMovingCarDown){
            midMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
            midMovingCarDownY = carObj.car_Y+CurrentCarDistanceDown;
        }else if(currentCarCategoryDown == slowMovingCarDown){
            slowMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
            slowMovingCarDownY = carObj.car_Y+CurrentCarDistanceDown;
        }
        }
    }

    /**
     * Fixed oncoming lanes: 5.3 for slow, 6.5 for mid and -100 for any other code.
     */
    private float getMovingCarXDownward(int currentCarCategoryDown) {
        float fastDownX = -100;
        float slowDownX = 5.3f;
        float midDownX = 6.5f;
        switch (currentCarCategoryDown){
            case slowMovingCarDown:
                break;
            case midMovingCarDown:
                slowDownX = midDownX;
                break;
            default:
                slowDownX = fastDownX;
                break;
        }
        return slowDownX;
    }


    /**
     * With more than 200 units left, respawns the upward car of the given category in a new lane,
     * carDistanceUp minus the stage ahead (27 at stage 7). It also picks a random variant of 1 to
     * 5 for fast and mid or 1 to 7 for slow; closer to the finish, the car stays below the camera.
     */
    private void generateEnemyCar(int carCat) {

        if(finishingY-carObj.car_Y>200){
        currentCarCategory = carCat;
        settingEnemyCarDistance(carCat);

        if (currentCarCategory == fastMovingCar) {
            //fast car
            fastCarInt = MathUtils.random(1, 5);
            fastMovingCarX = getMovingCarX(currentCarCategory);
            fastMovingCarY = carObj.car_Y + CurrentcarDistanceUp;
        } else if (currentCarCategory == midMovingCar) {
            //MidMoving car
            midCarInt = MathUtils.random(1, 5);
            midMovingCarX = getMovingCarX(currentCarCategory);
            midMovingCarY = carObj.car_Y + CurrentcarDistanceUp;
        } else if (currentCarCategory == slowMovingCar) {
            //SlowMoving car
            slowCarInt = MathUtils.random(1, 7);
            slowMovingCarX = getMovingCarX(currentCarCategory);
            slowMovingCarY = carObj.car_Y + CurrentcarDistanceUp;
        }

        }
    }

    /**
     * Rolls lane X values for all three upward cars from the theme and returns the one for the
     * category; any code other than slow or mid gets the fast lane. On levels divisible by 3, the
     * fast lane moves to 1.6–3 and mid gets -100; a theme matching none returns 0.
     */
    private float getMovingCarX(int CarCat) {
        float slowX = 0;
        float midX = 0;
        float fastX = 0;
        if (currentTheme == CITY_THEME) {
            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6f, 6.5f);
                slowX = MathUtils.random(4.0f, 4.8f);
                midX = MathUtils.random(3.0f, 3.2f);
            } else {
                fastX = MathUtils.random(2.8f, 3);
                slowX = MathUtils.random(4.2f, 4.6f);
                midX = -100;
            }
        } else if (currentTheme == BEACH_THEME) {
            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6f, 6.5f);
                slowX = MathUtils.random(4.0f, 4.8f);
                midX = MathUtils.random(2.3f, 2.8f);
            } else {
                fastX = MathUtils.random(2.5f, 2.7f);
                slowX = MathUtils.random(3.9f, 4.1f);
                midX = -100;

            }
        } else if (currentTheme == HIGHWAY_THEME) {
            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6f, 6.5f);
                slowX = MathUtils.random(4f, 4.8f);
                midX = MathUtils.random(2f, 2.8f);
            } else {

                fastX = MathUtils.random(1.6f, 2.3f);
                slowX = MathUtils.random(3.5f, 4.2f);
                midX = -100;
            }

        } else if (currentTheme == NIGHT_THEME) {
            if (currentLevel % 3 != 0) {
                fastX = MathUtils.random(6f, 6.5f);
                slowX = MathUtils.random(4f, 4.8f);
                midX = MathUtils.random(2.6f, 2.8f);
            } else {
                fastX = MathUtils.random(1.8f, 2.5f);
                slowX = MathUtils.random(3.7f, 4f);
                midX = -100;
            }
        }
        switch (CarCat) {
            case slowMovingCar:
                break;
            case midMovingCar:
                slowX = midX;
                break;
            default:
                slowX = fastX;
                break;
        }
        return slowX;
    }

    /**
     * Re-rolls all three upward lanes and the theme with the same table as levelGenerate and
     * returns 0 whatever it set; the new values exist only in the fields.
     */
    private float getMidMovingCarX() {

        if (currentLevel == 4 || currentLevel == 8 || currentLevel == 12 || currentLevel == 16 || currentLevel == 20) {
            // City
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4.0f, 4.8f);
            midMovingCarX = MathUtils.random(3.0f, 3.2f);
            currentTheme = CITY_THEME;
        } else if (currentLevel == 3 || currentLevel == 7 || currentLevel == 11 || currentLevel == 15 || currentLevel == 19) {
            // Sea
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4.0f, 4.8f);
            midMovingCarX = MathUtils.random(2.3f, 2.8f);
            currentTheme = BEACH_THEME;
        } else if (currentLevel == 2 || currentLevel == 6 || currentLevel == 10 || currentLevel == 14 || currentLevel == 18) {
            // Highway
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4f, 4.8f);
            midMovingCarX = MathUtils.random(2f, 2.8f);
            currentTheme = HIGHWAY_THEME;
            footBridgeY = carObj.car_Y + 10;
            footBridgeX = 0;
        } else if (currentLevel == 1 || currentLevel == 5 || currentLevel == 9 || currentLevel == 13 || currentLevel == 17) {
            // Night
            fastMovingCarX = MathUtils.random(6f, 6.5f);
            slowMovingCarX = MathUtils.random(4f, 4.8f);
            midMovingCarX = MathUtils.random(2.6f, 2.8f);
            currentTheme = NIGHT_THEME;
        }

        return 0;
    }

    /**
     * Gives the fast car a new X from 6 to 6.5 for levels 1 to 20 and returns the field, which
     * stays unchanged for other levels.
     */
    private float getFastMovingCarX() {
        if (currentLevel == 4 || currentLevel == 8 || currentLevel == 12 || currentLevel == 16 || currentLevel == 20) {
            // City
            fastMovingCarX = MathUtils.random(6f, 6.5f);
        } else if (currentLevel == 3 || currentLevel == 7 || currentLevel == 11 || currentLevel == 15 || currentLevel == 19) {
            // Sea
            fastMovingCarX = MathUtils.random(6f, 6.5f);
        } else if (currentLevel == 2 || currentLevel == 6 || currentLevel == 10 || currentLevel == 14 || currentLevel == 18) {
            // Highway
            fastMovingCarX = MathUtils.random(6f, 6.5f);
        } else if (currentLevel == 1 || currentLevel == 5 || currentLevel == 9 || currentLevel == 13 || currentLevel == 17) {
            // Night
            fastMovingCarX = MathUtils.random(6f, 6.5f);
        }

        return fastMovingCarX;
    }


    /**
     * Up spacing is 34 minus the stage. The down spacing, 75 minus the stage, is set only on
     * levels divisible by 3, the only levels with oncoming cars. Both read the stored stage rather
     * than currentLevel.
     */
    private void settingEnemyCarDistance(int carCat) {

        CurrentcarDistanceUp = carDistanceUp - prefLevel.getCurrentStage();

        if (currentLevel % 3 == 0) {
            CurrentCarDistanceDown = (carDistanceDown*1.5f) - prefLevel.getCurrentStage();

        }
    }

    /**
     * Returns a random X from the theme's range, which is narrower on levels divisible by 3;
     * night, for example, uses 1.8 to 4.2 there and 1.8 to 7.2 elsewhere. An unknown theme returns
     * the previous value.
     */
    private float setClampValue() {
        if (currentLevel % 3 == 0) {
            switch (currentTheme) {
                case NIGHT_THEME:
                    enemyCarRandomX = MathUtils.random(1.8f, 4.2f);
                    break;
                case HIGHWAY_THEME:
                    enemyCarRandomX = MathUtils.random(1.6f, 4.6f);
                    break;
                case BEACH_THEME:
                    enemyCarRandomX = MathUtils.random(2.3f, 4.1f);
                    break;
                case CITY_THEME:
                    enemyCarRandomX = MathUtils.random(2.8f, 4.95f);
                    break;
            }
        } else {
            switch (currentTheme) {
                case NIGHT_THEME:
                    enemyCarRandomX = MathUtils.random(1.8f, 7.2f);
                    break;
                case HIGHWAY_THEME:
                    enemyCarRandomX = MathUtils.random(1.6f, 7.1f);
                    break;
                case BEACH_THEME:
                    enemyCarRandomX = MathUtils.random(2.3f, 7.1f);
                    break;
                case CITY_THEME:
                    enemyCarRandomX = MathUtils.random(2.8f, 6.5f);
                    break;
            }
        }
        return enemyCarRandomX;

    }

    /**
     * The oncoming-side version of setClampValue, with every theme's range starting at 4.9.
     */
    private float setClampValueDown() {
        switch (currentTheme) {

            case NIGHT_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 7.2f);
                break;
            case HIGHWAY_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 7.6f);
                break;
            case BEACH_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 7.1f);
                break;
            case CITY_THEME:
                enemyCarRandomDownX = MathUtils.random(4.9f, 6.95f);
                break;
        }
        return enemyCarRandomDownX;

    }


    /**
     * Any touch is unprojected through the screen camera. Touching the speed-up area accelerates
     * and the brake area brakes, while a touch elsewhere leaves speed as is. DPAD_UP accelerates
     * only outside the obstacle cooldown and nitro, and DPAD_DOWN brakes. With no input the car
     * coasts, unless an obstacle cooldown is running; carObj.update then applies the resulting
     * speed.
     */
    private void carUpdate(float deltaTime) {
        // Y before this frame's move.
        carUpdatedY = carObj.car_Y;
        if (Gdx.input.isTouched() || Gdx.input.isKeyPressed(Input.Keys.DPAD_UP)) {
            CarPlayingScreen.camera.unproject(CarPlayingScreen.touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
                    0));
            if (CarPlayingScreen.speedUpRectangle.contains(CarPlayingScreen.touchPoint.x,
                    CarPlayingScreen.touchPoint.y) || (Gdx.input.isKeyPressed(Input.Keys.DPAD_UP) && collisionTimeObs < gameRunningTime
                    && nitroBoostUpTime < gameRunningTime)) {
                normalSpeed();

            } else if (CarPlayingScreen.brakeRectangle.contains(CarPlayingScreen.touchPoint.x,
                    CarPlayingScreen.touchPoint.y)  ) {
                brakeApplied();
            }

        } else if (Gdx.input.isKeyPressed(Input.Keys.DPAD_DOWN)) {
            brakeApplied();
        } else {

            if(collisionTimeObs < gameRunningTime) {
                normalSpeedDown();
            }
        }

        carObj.update(deltaTime,carSpeed);
    }

    /**
     * Accelerator, applied per frame and per car. Car 1 adds 0.001 up to its cap and snaps
     * anything above back to it. The other cars add 0.0013 or 0.00075 while at or below the cap,
     * so they can pass it by one step; car 2 needs 300 frames to go from 0.01 to 0.4.
     */
    private void normalSpeed() {
        switch (CarNo) {
            case 1:
                if(carSpeed <= carBasicSpeedWithoutNitro){
                    carSpeed += 0.001f;
                }else if (carSpeed > carBasicSpeedWithoutNitro){
                    carSpeed = carBasicSpeedWithoutNitro;
                }

                break;
            case 2:
                if(carSpeed <= carBasicSpeedWithoutNitro){
                    carSpeed += 0.0013f;
                }
				
                break;
            case 3:
                if(carSpeed <= carBasicSpeedWithoutNitro){
                    carSpeed += 0.00075f;
                }
				
                break;
            default:
                if(carSpeed <= carBasicSpeedWithoutNitro){
                    carSpeed += 0.00075f;
                }
        }
    }

    /**
     * Coasting: once nitro has ended, speed above the normal cap drops straight to it, then each
     * frame takes a car-specific step off while above 0.05. Anything below 0.01, such as a
     * negative speed after an obstacle, becomes 0.01. Speed between 0.01 and 0.05 holds, and CarNo
     * outside 1 to 5 does nothing.
     */
    private void normalSpeedDown() {
        switch (CarNo) {
            case 1:
                if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime){
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.0003f;
                } else if(carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }
                break;
            case 2:
                if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime){
                    carSpeed = carBasicSpeedWithoutNitro;
                }
				
				
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.00013f;
                } else if(carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }
                break;
            case 3:
                if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime){
                    carSpeed = carBasicSpeedWithoutNitro;
                }
				
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.00015f;
                } else if(carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }
                break;
            case 4:
                if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime){
                    carSpeed = carBasicSpeedWithoutNitro;
                }
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.00015f;
                } else if(carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }
                break;
            case 5:
                if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime){
                    carSpeed = carBasicSpeedWithoutNitro;

                }
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.00015f;
                } else if(carSpeed < 0.01f) {
                    carSpeed = 0.01f;
                }
                break;
        }
    }

    /**
     * Per-frame nitro gain, car-specific, while speed is below carBasicSpeed; car 2 goes from 0.4
     * to its 0.63 ceiling in about 115 frames at 0.002.
     */
    private void nitroBoostApplied() {
        nitroBoostBool = true;
        switch (CarNo) {
            case 1:
                if (carSpeed < carBasicSpeed) {
                    carSpeed += 0.0015f;
                }
                break;
            case 2:
                if (carSpeed < carBasicSpeed) {
                    carSpeed += 0.002f;
                }
                break;
            case 3:
                if (carSpeed < carBasicSpeed) {
                    carSpeed += 0.001f;
                }
                break;
            case 4:
                if (carSpeed < carBasicSpeed) {
                    carSpeed += 0.001f;
                }
                break;
            case 5:
                if (carSpeed < carBasicSpeed) {
                    carSpeed += 0.001f;
                }
        }
    }

    /**
     * Plays the brake sound on every frame the brake is held and clears nitroBoostBool, while the
     * nitro deadline keeps running. Speed drops while above 0.05, so car 3 goes from 0.5 to 0.05
     * in 150 frames.
     */
    private void brakeApplied() {
        CarAssets.playSound(CarAssets.breakSound);

        nitroBoostBool = false;
        switch (CarNo) {
            case 1:
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.0015f;
                }
                break;
            case 2:
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.002f;
                }
                break;
            case 3:
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.003f;
                }
                break;
            case 4:
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.003f;
                }
                break;
            case 5:
                if (carSpeed > 0.05f) {
                    carSpeed -= 0.003f;
                }
                break;

        }
    }

    /**
     * Speeds by car: 1 → nitro 0.6, cap 0.2; 2 → 0.6 × 1.05 = 0.63, 0.4; 3 → 0.66, 0.5; 4 →
     * 0.69, 0.5; 5 → 0.72, 0.6. nitroBoostApplied only adds while speed is below carBasicSpeed,
     * so every car's nitro ceiling is above its normal cap.
     */
    private void setCarSpeed() {
        // Adds to the field initial values, so calling it twice on one instance would raise the
        // limits again.
        switch (CarNo) {
            case 1:
                carBasicSpeed = 0.6f;
				carBasicSpeedWithoutNitro = 0.2f;
                break;
            case 2:
                carBasicSpeed += (carBasicSpeed * 5) / 100.0f;
				carBasicSpeedWithoutNitro += 0.2f;
                break;
            case 3:
                carBasicSpeed += (carBasicSpeed * 10) / 100.0f;
				carBasicSpeedWithoutNitro += 0.3f;
                break;
            case 4:
                carBasicSpeed += (carBasicSpeed * 15) / 100.0f;
				carBasicSpeedWithoutNitro += 0.3f;
                break;
            case 5:
                carBasicSpeed += (carBasicSpeed * 20) / 100.0f;
				carBasicSpeedWithoutNitro += 0.4f;
                break;
        }
    }

    /**
     * Stages up to 5 (including 0 or below) use the first distance key, then one key per block of
     * five up to 20; a stage above 20 leaves finishingY at 0. Spawners compare finishingY - car_Y
     * with 200 for enemies, 100 for coins and obstacles, and 50 for powers.
     */
    private void settingDistanceToCover() {
        if (prefLevel.getCurrentStage() <= 5) {
            finishingY = (prefLevel.getLevelDistance("firstFive"));
        } else if (prefLevel.getCurrentStage() <= 10 && prefLevel.getCurrentStage() > 5) {
            finishingY = (prefLevel.getLevelDistance("secondFive"));
        } else if (prefLevel.getCurrentStage() <= 15 && prefLevel.getCurrentStage() > 10) {
            finishingY = (prefLevel.getLevelDistance("thirdFive"));
        } else if (prefLevel.getCurrentStage() <= 20 && prefLevel.getCurrentStage() > 15) {
            finishingY = (prefLevel.getLevelDistance("fourthFive"));
        }
    }

    /**
     * Boost starts 35 to 40 units ahead and fuel 20 to 30. The magnet follows from level 4, the
     * timer from 6 and the invincible icon from 8, each 30 units beyond the last, so a boost at 37
     * gives 67, 97 and 127.
     */
    private void generatePowerFirstTime() {

            boostPowerX = MathUtils.random(3f, 6f);
            boostPowerY = carObj.car_Y + MathUtils.random(35f, 40f);

            fuelPowerX = MathUtils.random(3f, 6f);
            fuelPowerY = carObj.car_Y + MathUtils.random(20f, 30f);



            if (currentLevel > 3) {
                magnetPowerX = MathUtils.random(3f, 6f);
                magnetPowerY = boostPowerY + 30;
                if (currentLevel > 5) {
                    timerPowerX = MathUtils.random(3f, 6f);
                    timerPowerY = magnetPowerY + 30;
                    if (currentLevel > 7) {
                        invincibleX = MathUtils.random(3f, 6f);
                        invincibleY = timerPowerY + 30;
                    }
                }
            }
    }


}
