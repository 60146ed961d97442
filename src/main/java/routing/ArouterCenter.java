package routing;

/** router.ArouterCenter imported under this package name. */
public class ArouterCenter extends router.ArouterCenter {
}
