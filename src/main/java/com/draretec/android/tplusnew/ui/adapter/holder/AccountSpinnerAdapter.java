/*
 * Spinner adapter over a list of AccountsBE entries that reuses row views through a ViewHolder
 * kept in each view's tag. The closed spinner shows only the account name, or a prompt text when
 * the entry or its name is missing. Drop-down rows show the name and the account number on two
 * lines. getAccountNo maps a selected position back to its account number.
 */
package com.draretec.android.tplusnew.ui.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.List;

public class AccountSpinnerAdapter extends ArrayAdapter<AccountsBE> {

	private Context context;
	private List<AccountsBE> accountsBEList;
	private DESedeEncryption deSedeEncryption = null;
	public AccountSpinnerAdapter(Context applicationContext, int resId , List<AccountsBE> accountsBEList) {
		super(applicationContext, resId, accountsBEList);

		this.context = applicationContext;
		this.accountsBEList = accountsBEList;
		deSedeEncryption = DESedeEncryption.getInstance();
	}

	@Override
	public int getCount(){
		// Counts the list reference kept by this class rather than relying on ArrayAdapter's own
		// count.
		return accountsBEList.size();
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ViewHolder holder;
		AccountsBE accountsBE = accountsBEList.get(i);
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.row_spinner, viewgroup,false);
			holder = new ViewHolder();
			holder.tv_sp_name = (TextView) view.findViewById(R.id.tv_sp_name);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		String spName;
		if(accountsBE!=null){
			spName = accountsBE.getName()+"\n"+accountsBE.getAccountNo();
		}
		else{
			spName = "";
		}

		// For example, an entry whose name is "" shows "--Select account--", so a blank-named
		// entry serves as the prompt in the closed spinner.
		if (accountsBE!=null && accountsBE.getName()!=null && !accountsBE.getName().isEmpty()) {
			holder.tv_sp_name.setText(accountsBE.getName());
		} else {
			holder.tv_sp_name.setText("--Select account--");
		}

		return view;
	}
	@Override
	public View getDropDownView(int i, View view, ViewGroup viewgroup) {
		ViewHolder holder;
		AccountsBE accountsBE = accountsBEList.get(i);
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.row_spinner, viewgroup,false);
			holder = new ViewHolder();
			holder.tv_sp_name = (TextView) view.findViewById(R.id.tv_sp_name);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Every entry must be non-null here. A null name or account number is printed as the text
		// "null".
		String spName = accountsBE.getName()+"\n"+accountsBE.getAccountNo();
		holder.tv_sp_name.setText(spName);
		return view;
	}

	/**
	 * Walks the list up to the given index. A position outside 0 to size-1 returns null instead of
	 * throwing.
	 */
	public String getAccountNo(int position){
		String accountNo = null;
		int index = 0;
		for(AccountsBE accountsBE:accountsBEList){
			if(position==index){
				accountNo = accountsBE.getAccountNo();
				break;
			}
			index++;
		}
		return accountNo;
	}
	
	private static class ViewHolder {
		public TextView tv_sp_name;
	}
}
