/*
 * Fills a map with one recognized text item: its text, its box as a left/top/right/bottom map,
 * each corner as an [x, y] list, and its language; confidence and angle are added only when
 * non-null.
 */
package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TextReader {
   public static void addData(Map data, String text, Rect box, Point[] corners, String language, Float confidence, Float angle) {
      data.put("text", text);
      data.put("rect", Map.of("left", box.left, "top", box.top, "right", box.right, "bottom", box.bottom));
      List points = new ArrayList();
      for (Point point : corners) {
         points.add(List.of(point.x, point.y));
      }
      data.put("points", points);
      data.put("recognizedLanguage", language);
      if (confidence != null) {
         data.put("confidence", confidence);
      }
      if (angle != null) {
         data.put("angle", angle);
      }
   }
}
