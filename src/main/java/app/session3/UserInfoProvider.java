/*
 * Supplies the current UserInfo value.
 */
package app.session3;

public interface UserInfoProvider {
   UserInfo getUserInfo();
}
