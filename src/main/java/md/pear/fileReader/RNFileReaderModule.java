/*
 * Exposes a React Native native module named "RNFileReader" whose constants carry the text of the
 * bundled asset environment-config.json under the key "config". getConstants calls readFile, which
 * opens the asset through the context's AssetManager and copies it into a StringWriter in chunks
 * of up to 1024 chars.
 */
package md.pear.fileReader;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class RNFileReaderModule extends ReactContextBaseJavaModule {
        /**
         * Kept so readFile can reach the app's bundled assets through getAssets().
         */
        private final ReactApplicationContext reactContext;
        private static final String TAG = "FileReaderModule";

        public RNFileReaderModule(ReactApplicationContext context) {
            super(context);
            reactContext = context;
            Log.d(TAG, "Initialized RNFileReaderModule");
        } 

        @Override
        public Map<String, Object> getConstants(){
            Map<String, Object> localConstants = new HashMap<>();
            Log.d(TAG, "Initialized constants map");
            // When the asset is missing or unreadable, readFile returns null, so JavaScript sees
            // config as null rather than receiving an error.
            localConstants.put("config", readFile("environment-config.json"));
            Log.d(TAG, "Updated constants map with file contents");

            return localConstants;
        }

        // Reads a bundled asset into a string; returns null if it cannot be read.
        private String readFile(String filename) {
            char[] buf = new char[1024];
            int r = 0;
            StringWriter sw = new StringWriter();

            try {
                InputStream stream = reactContext.getAssets().open(filename);
                // No charset is passed, so the bytes are decoded with the platform default
                // charset.
                InputStreamReader streamReader = new InputStreamReader(stream);
                BufferedReader reader = new BufferedReader(streamReader);

                // read returns -1 at end of stream, otherwise the count of chars it filled. For
                // example, a 2500-char file might arrive as 1024, 1024 and 452, then -1. Only the
                // first r chars of buf are written.
                while ((r = reader.read(buf)) != -1) {
                    sw.write(buf, 0, r);
                }

                Log.d(TAG, "Finished reading from file");
                reader.close();
                streamReader.close();
                stream.close();

            } catch (Exception e) {
                Log.e(TAG, "Error occurred");
                e.printStackTrace();
                return null;
            }
            return sw.toString();
        }

        @Override
        public String getName() {
            // JavaScript looks the module up under this name, as NativeModules.RNFileReader.
            return "RNFileReader";
        }
}
