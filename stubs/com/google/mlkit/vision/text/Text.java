// Stand-in for ML Kit's recognized text: blocks of lines of elements of symbols (components are named as ML Kit's getters).
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;
import java.util.List;

public record Text(String getText, List<TextBlock> getTextBlocks) {
   public record TextBlock(String getText, Rect getBoundingBox, Point[] getCornerPoints, String getRecognizedLanguage, List<Line> getLines) {}

   public record Line(String getText, Rect getBoundingBox, Point[] getCornerPoints, String getRecognizedLanguage, float getConfidence, float getAngle, List<Element> getElements) {}

   public record Element(String getText, Rect getBoundingBox, Point[] getCornerPoints, String getRecognizedLanguage, float getConfidence, float getAngle, List<Symbol> getSymbols) {}

   public record Symbol(String getText, Rect getBoundingBox, Point[] getCornerPoints, String getRecognizedLanguage, float getConfidence, float getAngle) {}
}
