package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a window. Closing it runs its onExit action
 * and, when its "exit" is true and no applet runs, ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent _event) {
        action("onExit");
        if (toBoolean(properties.get("exit")) && !OSPFrame.appletMode) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "title": frame.setTitle(toText(_value)); break;
      case "size": frame.setSize(toInts(_value)[0],toInts(_value)[1]); break;
      case "location": frame.setLocation(toInts(_value)[0],toInts(_value)[1]); break;
      default: super.apply(_property,_value);
    }
  }
}
