package callback;

/** textpage.TextPageController under the name the text fragments implement. */
public interface TextPageController extends textpage.TextPageController {
}
