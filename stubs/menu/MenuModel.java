/* Stand-in for appcompat's menu model as R8 left it in a merged class (MenuBuilder). */
package menu;

public class MenuModel {
}
