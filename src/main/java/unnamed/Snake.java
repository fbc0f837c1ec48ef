/*
 * MIDlet that holds the shared state (high score, sound flag, menu and game canvas) and changes
 * screens by passing the display and a newly built canvas to i.a. showSplash runs init once and
 * opens the Starting canvas, which leads to the menu that opens the other screens. The high score
 * is kept as one int in record 1 of the "HIGH SCORE" record store.
 */
package unnamed;

import a.i;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Snake extends MIDlet {

  public menuList menu;
  public snakeCanvas canvas;
  public int highScore;
  public boolean soundOn, initialized;

  public Snake(){
    i.a_5 = this;
  }

  public void init(){
    this.highScore = 10;
    this.soundOn   = true;
    menu = new menuList(this);
  }

  public void showSplash() {
    // The initialized flag makes init run only on the first call, so menu and defaults are not
    // rebuilt; Starting relies on menu already existing.
    if(initialized == false){
     initialized = true;
     this.init();
    }
    loadHighScore();
    i.a(Display.getDisplay(this), new Starting(this));
  }

  public void startApp(){
    i.a_7.f();
 }

  public void pauseApp(){}

  public void destroyApp(boolean unconditional){
    i.c();
  }

  public void showMenu(){
      i.a(Display.getDisplay(this),menu);
  }

  public void exit(){
      // Sound goes off before menu.applySound(), so that call takes its sound-off branch.
      this.soundOn = false;
      menu.applySound();
      destroyApp(true);
      i.c();
  }

  public void showInstructions(){
    i.a(Display.getDisplay(this),new Instruction(this));
  }

  public void showAbout(){
    i.a(Display.getDisplay(this), new About(this));
  }

  public void showNews(){
    i.a(Display.getDisplay(this), new news(this));
  }

  public void showHighScore(){
      i.a(Display.getDisplay(this), new HighScore(this));
  }

  public void startGame() {
    // Drops the old game canvas before building a new one, so each start begins with a fresh
    // snakeCanvas.
    if( canvas != null){
      canvas = null;
      System.gc();
    }
    canvas = new snakeCanvas(this);
    i.a(Display.getDisplay(this),canvas);
  }

  public void showSettings(){
      i.a(Display.getDisplay(this), new Settings(this));
  }

  public int loadHighScore() {
    RecordStore rs       = null;
    ByteArrayInputStream bais = null;
    DataInputStream dis  = null;
    byte[] record        = null;
    try{
      rs  = RecordStore.openRecordStore("HIGH SCORE", false);
      record = rs.getRecord(1);
      bais = new ByteArrayInputStream(record);
      dis = new DataInputStream(bais);
      this.highScore = dis.readInt();
      bais.close();
      dis.close();
    } catch(Exception e) {
        // Any read failure, such as a missing store or record, writes the current in-memory value
        // (10 right after init) so the store and record 1 exist for later reads.
        this.saveHighScore(highScore);
    } finally {
      // If opening failed, rs is null and the resulting exception is swallowed here.
      try { rs.closeRecordStore(); } catch(Exception e) {}
    }
    return this.highScore;
  }

  public void saveHighScore(int highScore) {
    RecordStore rs          = null;
    ByteArrayOutputStream baos = null;
    DataOutputStream dos = null;
    byte[] record           = null;
    // The field is updated before the write, so it holds the new value even when storing fails.
    this.highScore = highScore;
    try {
      rs   = RecordStore.openRecordStore("HIGH SCORE", true);
      baos = new ByteArrayOutputStream();
      dos = new DataOutputStream(baos);
      dos.writeInt(highScore);
      record = baos.toByteArray();
      // An empty store gets its first record, which RMS numbers 1; later saves overwrite record 1.
      if(rs.getNumRecords() == 0){
        rs.addRecord(record,0,record.length);
        baos.close();
        dos.close();
      } else {
        rs.setRecord(1, record, 0, record.length);
        baos.close();
        dos.close();
      }
    } catch (Exception e) {
    } finally {
      try { rs.closeRecordStore(); } catch (Exception e) {}
    }
  }

public void vibrate(int duration) {
    Display.getDisplay(this).vibrate(duration);
  }
}
