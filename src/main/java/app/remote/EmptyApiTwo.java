/*
 * Another ApiService subclass with an empty body and no members.
 */
package app.remote;

import app.ui2.ApiService;

public class EmptyApiTwo extends ApiService {
}
