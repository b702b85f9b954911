// Stand-in for the support library's Fragment, as the app calls it: a framework
// android.app.Fragment whose lifecycle callbacks hand on to the short names the app overrides.
package b.j.a;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {

    public h() {
    }

    /** onCreateView; no view by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onAttach. */
    public void a(Context context) {
    }

    /** onResume. */
    public void Y() {
    }

    /** onPause. */
    public void X() {
    }

    /** onStop. */
    public void aa() {
    }

    /** onDestroyView. */
    public void V() {
    }

    /** onDestroy. */
    public void T() {
    }

    /** onActivityResult. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** The host activity. */
    public FragmentActivity m() {
        return (FragmentActivity) getActivity();
    }

    /** getString. */
    public String a(int resId) {
        return getString(resId);
    }

    /** The manager of this fragment's child fragments. */
    public FragmentManager r() {
        return new FragmentManager(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        Y();
    }

    @Override
    public void onPause() {
        super.onPause();
        X();
    }

    @Override
    public void onStop() {
        super.onStop();
        aa();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        T();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }
}
