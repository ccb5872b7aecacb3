/*
 * Abstract activity base whose single added action returns the user to MainActivity from any
 * subclass screen.
 */
package english.grammar.four;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public abstract class DashBoardActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

}
	public void btnHomeClick(View view) {

	Intent intent = new Intent(getApplicationContext(), MainActivity.class);
	// CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
	// stacking a new copy on top.
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(intent);
	}}
