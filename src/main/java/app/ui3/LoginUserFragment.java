package app.ui3;

/**
 * The sign-in prompt shown for the profile page; the same prompt as the create page's, with its
 * own page position.
 */
public class LoginUserFragment extends FirstTimeLoginFragment {
}
