/*
 * Declares an ApiService subclass that adds no members of its own.
 */
package app.goods;

import app.ui2.ApiService;

public class GoodsDialog extends ApiService {
}
