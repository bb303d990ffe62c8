/*
 * Lists plans, each showing a price, description, validity, plan name and last update, and opens
 * RechargeActivity when a price is tapped. The recharge type, operator name and number passed
 * along are read from static fields of ViewPlan when the tap happens, so they carry whatever
 * ViewPlan holds at that moment.
 */
package com.zalveria.aropay.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.recharge.RechargeActivity;
import com.zalveria.aropay.activities.recharge.ViewPlan;
import com.zalveria.aropay.responses.ViewPlanResponse;

import java.util.List;

public class ViewPlanAdapter extends RecyclerView.Adapter<ViewPlanAdapter.ViewHolder
        > {

    List<ViewPlanResponse> myPlans;
    Context mContext;

    public ViewPlanAdapter(List<ViewPlanResponse>myPlans) {
        this.myPlans = myPlans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.acitivity_viewplan_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Held as a final local so the click listener below can capture it; a value of "199" is
        // shown as "Rs 199".
        final String amount = myPlans.get(position).getRs();
        holder.showrs.setText("Rs " +amount);
        holder.showdsc.setText(myPlans.get(position).getDesc());
        holder.showvalidy.setText(myPlans.get(position).getValidity());
        holder.showplanname.setText(myPlans.get(position).getPlan_name());
        holder.showlastupdate.setText(myPlans.get(position).getLast_update());

        // Only the price view opens the recharge screen; taps elsewhere on the row do nothing.
        holder.showrs.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A plan with no price does nothing when tapped.
                if(amount!=null){

                    Intent intent=new Intent(view.getContext(), RechargeActivity.class);
                    // The extra keys recharge_type, amount, opName and num must match the keys
                    // RechargeActivity reads.
                    intent.putExtra("recharge_type", ViewPlan.rechargetype);
                    intent.putExtra("amount", amount);
                    intent.putExtra("opName", ViewPlan.opName);
                    intent.putExtra("num", ViewPlan.num);
                    // Started from the tapped view's own context, so the adapter needs no stored
                    // Context.
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (myPlans==null){
            return 0;
        }
        return myPlans.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView showrs;
        public TextView showdsc;
        public TextView showvalidy;
        public TextView showplanname;
        public TextView showlastupdate;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, so rebinding a recycled row skips these
            // lookups.
            this.showrs = itemView.findViewById(R.id.showrs);
            this.showdsc = itemView.findViewById(R.id.showdsc);
            this.showvalidy = itemView.findViewById(R.id.showvalidy);
            this.showplanname = itemView.findViewById(R.id.showplanname);
            this.showlastupdate = itemView.findViewById(R.id.showlastupdate);
            this.relativeLayout=(RelativeLayout)itemView.findViewById(R.id.relativeLayout);
        }
    }
}
