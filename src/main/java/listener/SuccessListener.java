/*
 * Callback that receives the result when an operation succeeds.
 */
package listener;

public interface SuccessListener {
   void onSuccess(Object result);
}
