package md.pear.pear006;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

  @Override
  protected String getMainComponentName() {
    // The name under which JavaScript registers the root component.
    return "pear006";
  }
}
