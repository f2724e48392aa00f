/*
 * Contract for reading and writing a single stored redirection string.
 */
package tordelia;

public interface RedirectionStorage {
   String getRedirection();

   void setRedirection(String redirection);
}
