/*
 * Checks that DispatchCallback's onSuccess turns an ML Kit Text result into the nested map sent
 * through the Flutter reply. Blocks hold lines, lines hold elements and elements hold symbols, and
 * every level carries text, rect, points and language. A single box and corner set is reused
 * everywhere, so one expected rect map and one points list serve for every level.
 */
package app.camera;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.Rect;
import com.google.mlkit.vision.text.Text;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TextRecognitionTest {
   /**
    * Returns the first map in the list stored under the key, and throws if that list is empty.
    */
   private static Map first(Map data, String key) {
      return (Map) ((List) data.get(key)).get(0);
   }

   @Test
   public void onSuccessRepliesWithBlocksLinesElementsAndSymbols() {
      Rect box = new Rect(1, 2, 3, 4);
      Point[] corners = {new Point(1, 2), new Point(3, 4)};
      Map rect = Map.of("left", 1, "top", 2, "right", 3, "bottom", 4);
      List points = List.of(List.of(1, 2), List.of(3, 4));
      Text.Symbol symbol = new Text.Symbol("H", box, corners, "en", 0.9f, 5f);
      Text.Element element = new Text.Element("Hi", box, corners, "en", 0.8f, 5f, List.of(symbol));
      Text.Line line = new Text.Line("Hi", box, corners, "en", 0.7f, 5f, List.of(element));
      Text text = new Text("Hi\nYo", List.of(new Text.TextBlock("Hi", box, corners, "en", List.of(line)),
            new Text.TextBlock("Yo", box, corners, "fr", List.of())));
      Object[] reply = new Object[1];
      new DispatchCallback(0, null, (Reply) value -> reply[0] = value).onSuccess(text);

      Map data = (Map) reply[0];
      assertEquals("Hi\nYo", data.get("text"));
      // Blocks carry no confidence or angle.
      assertEquals(Map.of("text", "Yo", "rect", rect, "points", points, "recognizedLanguage", "fr", "lines", List.of()),
            ((List) data.get("blocks")).get(1));
      // Unlike blocks, lines keep their confidence, compared here as the Float 0.7f.
      Map lineData = first(first(data, "blocks"), "lines");
      assertEquals(0.7f, lineData.get("confidence"));
      // The symbol's map holds exactly these keys, including confidence and angle because both are
      // non-null.
      assertEquals(Map.of("text", "H", "rect", rect, "points", points, "recognizedLanguage", "en", "confidence", 0.9f, "angle", 5f),
            first(first(lineData, "elements"), "symbols"));
   }
}
