/*
 * Input formats a processor can take: DEFAULT, or YUV.
 */
package processing;

public enum InputFormat {
   DEFAULT, YUV
}
